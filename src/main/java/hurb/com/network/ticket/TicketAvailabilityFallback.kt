package hurb.com.network.ticket

import hurb.com.domain.ticket.model.Ticket
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

// Keeps the ticket without prices when the price lookup fails.
internal class TicketAvailabilityFallback(private val ticket: Ticket) {
    /**
     * The error is ignored and the ticket is returned unchanged.
     */
    fun fallbackToTicket(throwable: Throwable): SingleSource<Ticket> {
        return Single.just(ticket)
    }
}
