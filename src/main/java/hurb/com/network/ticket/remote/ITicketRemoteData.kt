package hurb.com.network.ticket.remote

import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

/**
 * Remote source for ticket data. Each call returns an Single, and each takes a mapRequest of
 * extra request values alongside its typed arguments.
 */
interface ITicketRemoteData {
    fun getTicket(
        ticketId: String,
        mapRequest: HashMap<String, Any>): Single<Ticket>

    /**
     * childrenAge is a list of ints here, but a single String in getTicketAvailability. Convert it
     * when moving between the two calls.
     */
    fun getTicketCalendar(ticketId: String,
                          startDate: String,
                          endDate: String,
                          adults: Int,
                          children: Int,
                          childrenAge: List<Int>,
                          mapRequest: HashMap<String, Any>): Single<TicketCalendar>

    /**
     * Returns a Ticket for one date rather than a calendar. The date string is passed through
     * unchanged.
     */
    fun getTicketAvailability(ticketId: String,
                              date: String,
                              adults: Int,
                              children: Int,
                              childrenAge: String,
                              mapRequest: HashMap<String, Any>): Single<Ticket>

}
