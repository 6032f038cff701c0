/*
 * One text comment with its type; both must be passed, even as null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketComments(
    val text: String?,
    val type: String?
) : Serializable
