/*
 * Carries a code and name from the response and copies both, nulls included, into TicketFeatured.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketFeatured

data class TicketFeaturedResponse(
    val code: String?,
    val name: String?
) {
    fun toTicketFeatured(): TicketFeatured = TicketFeatured(
        code,
        name
    )
}
