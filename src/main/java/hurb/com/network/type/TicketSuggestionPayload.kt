package hurb.com.network.type

import jc.m0_2

/**
 * Holds only the schema type name "TicketSuggestionPayload" in its companion; no instances carry
 * data.
 */
class TicketSuggestionPayload {
  companion object {
    val type: m0_2 = m0_2.a_2("TicketSuggestionPayload").a()}
}
