/*
 * Mirrors the GraphQL UserDevice enum; knownValues and the EnumType list omit UNKNOWN__, which
 * absorbs unmatched raw strings.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class UserDevice(val rawValue: String) {

  APP("APP"),

  MOBILE("MOBILE"),

  DESKTOP("DESKTOP"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UserDevice", listOf("APP", "MOBILE", "DESKTOP"))
     fun knownValues(): Array<UserDevice> = arrayOf(APP, MOBILE, DESKTOP)

     /**
      * The lookup is case-sensitive, so "app" yields UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): UserDevice = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
