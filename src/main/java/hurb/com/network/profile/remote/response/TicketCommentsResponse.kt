/*
 * Maps a network comment's nullable text and type unchanged into a domain TicketComments, one per
 * booking comment.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketComments

data class TicketCommentsResponse(
        val text: String?,
        val type: String?) {

    fun toTicketComments(): TicketComments {
        return TicketComments(
                text = text,
                type = type
        )
    }
}
