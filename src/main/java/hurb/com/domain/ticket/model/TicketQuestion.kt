/*
 * Pairs a question's code with its label; either may be null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketQuestion(
    val code: String?,
    val label: String?
) : Serializable
