/*
 * Maps the GraphQL enum ContentPlatformTypes to Kotlin constants, with UNKNOWN__ catching raw
 * values the schema list does not name.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class ContentPlatformTypes(
  val rawValue: String,
) {
  SITE("SITE"),
  SITE_MOBILE("SITE_MOBILE"),
  APP_MOBILE("APP_MOBILE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContentPlatformTypes", listOf("SITE", "SITE_MOBILE", "APP_MOBILE"))

    fun knownValues(): Array<ContentPlatformTypes> {
      return arrayOf(
        SITE,
        SITE_MOBILE,
        APP_MOBILE
      )
    }

    /**
     * Scans every constant by rawValue, UNKNOWN__ included, so an unmatched string such as "TV"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ContentPlatformTypes {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      return UNKNOWN__
    }
  }
}
