/*
 * Mirrors the GraphQL TicketSuggestionType enum, whose raw values are lowercase; UNKNOWN__ catches
 * any string outside destination and ticket.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class TicketSuggestionType(val rawValue: String) {

  destination("destination"),

  ticket("ticket"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TicketSuggestionType", listOf("destination", "ticket"))
     fun knownValues(): Array<TicketSuggestionType> = arrayOf(destination, ticket)

     /**
      * The comparison is exact, so "Ticket" or "TICKET" yields UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): TicketSuggestionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
