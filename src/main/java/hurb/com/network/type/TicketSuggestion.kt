package hurb.com.network.type

import jc.h0_2

class TicketSuggestion {
  companion object {
    /**
     * Built through h0_2 rather than m0_2 like its siblings, so its type is not an m0_2.
     */
    val type: h0_2 = h0_2.a_2("TicketSuggestion").a()}
}
