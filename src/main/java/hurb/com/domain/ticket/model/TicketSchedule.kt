/*
 * Holds a ticket's operation days as an optional list of strings.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketSchedule(
    val operationDays: List<String>? = null
) : Serializable
