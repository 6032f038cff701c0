/*
 * Mirrors the GraphQL TicketDurationUnit enum, keeping each raw string; UNKNOWN__ stands in for
 * any string outside the three known values.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class TicketDurationUnit(val rawValue: String) {

  MINUTE("MINUTE"),

  HOUR("HOUR"),

  DAY("DAY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TicketDurationUnit", listOf("MINUTE", "HOUR", "DAY"))
     fun knownValues(): Array<TicketDurationUnit> = arrayOf(MINUTE, HOUR, DAY)

     /**
      * The match is exact and case-sensitive, so "hour" yields UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): TicketDurationUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
