/*
 * Maps the suggestion product type enum to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the three known ones.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class SuggestionProductType(
  val rawValue: String,
) {
  /**
   * A hotel
   */
  HOTEL("HOTEL"),
  /**
   * A Package
   */
  PACKAGE("PACKAGE"),
  /**
   * A ticket
   */
  TICKET("TICKET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "SuggestionProductType",
            listOf("HOTEL", "PACKAGE", "TICKET")
    )

    /**
     * Excludes UNKNOWN__, matching the three names given to the schema enum type.
     */
    fun knownValues(): Array<SuggestionProductType> = arrayOf(
        HOTEL,
        PACKAGE,
        TICKET,
    )


    /**
     * A linear search over every constant by raw value, so "TICKET" gives TICKET, while "CRUISE"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SuggestionProductType = values().find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
