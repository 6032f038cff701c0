/*
 * Holds a name, session and locale from the response and copies them, nulls kept, into
 * TicketOption.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketOption

data class TicketOptionResponse(
    val name: String?,
    val session: String?,
    val locale: String?
) {
    fun toTicketOption(): TicketOption = TicketOption(
        name,
        session,
        locale
    )
}
