/*
 * Converts an Apollo response for the ticket-by-SKU query into a Ticket. Only the first error is
 * reported, as a GraphException with its message alone; otherwise the possibly null ticketBySku
 * payload goes to TicketRemoteData.toTicket.
 */
package hurb.com.network.ticket.remote

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.ticket.model.Ticket
import hurb.com.network.TicketBySkuQuery
import hurb.com.network.remote.GraphException

object TicketBySkuMapper : (ApolloResponse<*>) -> Ticket {
    override fun invoke(response: ApolloResponse<*>): Ticket {
        val error = response.errors?.firstOrNull() as Error?
        if (error != null) {
            throw GraphException(error.message)
        }
        val data = (response.data as TicketBySkuQuery.Data?)
        return TicketRemoteData.toTicket(data = data?.ticketBySku)
    }
}
