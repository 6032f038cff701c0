package hurb.com.domain.ticket.model

import java.io.Serializable

/**
 * Answers model
 * @property[question] Question to be answered
 * @property[text] Answer text
 */
data class TicketAnswers(
        val question: TicketQuestion?,
        val text: String?
) : Serializable
