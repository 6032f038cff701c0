/*
 * Holds a code and label from the response and copies both, nulls kept, into TicketQuestion.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketQuestion

data class TicketQuestionResponse(
    val code: String?,
    val label: String?
) {
    fun toTicketQuestion(): TicketQuestion = TicketQuestion(
        code,
        label
    )
}
