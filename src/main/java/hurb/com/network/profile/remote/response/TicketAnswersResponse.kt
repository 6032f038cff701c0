/*
 * Maps a network answer to a domain TicketAnswers, converting the nested question when present and
 * keeping nulls as null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketAnswers

data class TicketAnswersResponse(
        val question: TicketQuestionResponse?,
        val text: String?) {

    fun toTicketAnswers(): TicketAnswers {
        return TicketAnswers(
                question = question?.toTicketQuestion(),
                text = text
        )
    }
}
