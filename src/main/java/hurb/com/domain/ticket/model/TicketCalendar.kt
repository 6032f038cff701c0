/*
 * A date range with its availability list, with the dates kept as strings.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

/**
 * With no arguments, the dates are null but availabilities is an empty list rather than null.
 */
data class TicketCalendar(
    val startDate: String? = null,
    val endDate: String? = null,
    val availabilities: List<TicketAvailability>? = listOf()
) : Serializable
