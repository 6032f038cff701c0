/*
 * Maps the suggestion visibility enum to Kotlin constants, with UNKNOWN__ standing in for any raw
 * value other than WEB or APP.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class SuggestionVisibilityType(
  val rawValue: String,
) {
  /**
   * The web
   */
  WEB("WEB"),
  /**
   * The app
   */
  APP("APP"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "SuggestionVisibilityType",
            listOf("WEB", "APP")
    )

    /**
     * Omits UNKNOWN__, like the schema enum type's name list.
     */
    fun knownValues(): Array<SuggestionVisibilityType> = arrayOf(
        WEB,
        APP,
    )


    /**
     * Compares raw values exactly, so "APP" gives APP, but "app" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SuggestionVisibilityType = values().find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
