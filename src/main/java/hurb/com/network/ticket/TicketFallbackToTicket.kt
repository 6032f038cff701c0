package hurb.com.network.ticket

import hurb.com.domain.ticket.model.Ticket
import ns.a0_2
import ns.e0_2

// Keeps the ticket without prices when the price lookup fails.
internal class TicketFallbackToTicket(private val ticket: Ticket) {

    /**
     * The error is ignored and the ticket is returned unchanged.
     */
    fun fallbackToTicket(throwable: Throwable): e0_2<Ticket> {
        return a0_2.o(ticket)
    }
}
