/*
 * Converts an Apollo response for the calendar-by-SKU query into a TicketCalendar. The first
 * GraphQL error becomes a GraphException with its message; otherwise the possibly null
 * ticketCalendarBySku payload goes to TicketRemoteData.toTicketCalendar.
 */
package hurb.com.network.ticket.remote

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.ticket.model.TicketCalendar
import hurb.com.network.TicketCalendarBySkuQuery
import hurb.com.network.remote.GraphException

object TicketCalendarBySkuMapper : (ApolloResponse<*>) -> TicketCalendar {
    override fun invoke(response: ApolloResponse<*>): TicketCalendar {
        val error = response.errors?.firstOrNull() as Error?
        if (error != null) {
            throw GraphException(error.message)
        }
        val data = (response.data as TicketCalendarBySkuQuery.Data?)
        return TicketRemoteData.toTicketCalendar(data = data?.ticketCalendarBySku)
    }
}
