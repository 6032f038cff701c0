package hurb.com.network.type

import jc.m0_2

/**
 * Holds only the schema type name "TicketDestination" under a companion val; the class has no
 * instance members.
 */
class TicketDestination {
  companion object {
    val type: m0_2 = m0_2.a_2("TicketDestination").a()}
}
