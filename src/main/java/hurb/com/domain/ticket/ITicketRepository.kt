package hurb.com.domain.ticket

import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

/**
 * Ticket data source. Each call returns an Single, and mapRequest carries extra request
 * parameters next to the typed arguments.
 */
interface ITicketRepository {

    fun getTicket(ticketId: String, mapRequest: HashMap<String, Any>): Single<Ticket>

    /**
     * Children ages are passed here as a single String, while getTicketCalendar takes them as a
     * List<Int>.
     */
    fun getTicketAvailability(ticketId: String, date: String, adults: Int, children: Int, childrenAge: String, mapRequest: HashMap<String, Any>): Single<Ticket>

    fun getTicketCalendar(ticketId: String, startDate: String, endDate: String, adults: Int, children: Int, childrenAge: List<Int>, mapRequest: HashMap<String, Any>): Single<TicketCalendar>

}
