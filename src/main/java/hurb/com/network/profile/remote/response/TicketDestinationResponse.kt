/*
 * Maps a destination response, with its optional country, state and city levels, to the domain
 * destination model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketDestination

data class TicketDestinationResponse(
    val atlas_id: String?,
    val name: String?,
    val code: String?,
    val country: TicketDestinationParamsResponse?,
    val state: TicketDestinationParamsResponse?,
    val city: TicketDestinationParamsResponse?
) {
    /**
     * A missing level stays null through the safe calls instead of failing.
     */
    fun toTicketDestination(): TicketDestination = TicketDestination(
        atlas_id,
        name,
        code,
        country?.toTicketDestination(),
        state?.toTicketDestination(),
        city?.toTicketDestination()
    )
}
