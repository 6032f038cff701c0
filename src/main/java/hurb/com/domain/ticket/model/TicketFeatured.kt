/*
 * A code and name pair; neither has a default, so both must be passed, possibly null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketFeatured(
    val code: String?,
    val name: String?
) : Serializable
