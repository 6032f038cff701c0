/*
 * Mirrors the GraphQL VisibilityType enum with four known values; UNKNOWN__ absorbs any raw string
 * the schema list lacks.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class VisibilityType(val rawValue: String) {

  WEB("WEB"),

  APP("APP"),

  ALL("ALL"),

  NONE("NONE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VisibilityType", listOf("WEB", "APP", "ALL", "NONE"))
     fun knownValues(): Array<VisibilityType> = arrayOf(WEB, APP, ALL, NONE)

     /**
      * The lookup is case-sensitive, so "web" yields UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): VisibilityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
