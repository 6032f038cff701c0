/*
 * Maps a nested place level of a destination response to the domain destination model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketDestination

data class TicketDestinationParamsResponse(
    val atlas_id: String?,
    val name: String?,
    val code: String?
) {
    /**
     * Nulls for the three nested levels end the chain here, so a level never holds further levels.
     */
    fun toTicketDestination(): TicketDestination = TicketDestination(
        atlas_id,
        name,
        code,
        null,
        null,
        null
    )
}
