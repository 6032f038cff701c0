/*
 * Converts an Apollo response for the ticket-availability query into a Ticket. The first GraphQL
 * error, if any, is thrown as a GraphException carrying its message and its extensions "code"
 * entry; otherwise the data goes to TicketRemoteData.toTicket.
 */
package hurb.com.network.ticket.remote

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.ticket.model.Ticket
import hurb.com.network.TicketAvailabilityBySkuQuery
import hurb.com.network.remote.GraphException

object TicketAvailabilityBySkuMapper : (ApolloResponse<*>) -> Ticket {
    override fun invoke(response: ApolloResponse<*>): Ticket {
        val error = response.errors?.firstOrNull() as Error?
        if (error != null) {
            val errorCode = error.extensions?.get("code") as String?
            throw GraphException(error.message, errorCode)
        }
        val data = (response.data as TicketAvailabilityBySkuQuery.Data?)
        return TicketRemoteData.toTicket(data = data?.ticketAvailabilityBySku)
    }
}
