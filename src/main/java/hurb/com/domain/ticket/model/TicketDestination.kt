/*
 * A place that nests itself as country, state and city, so one destination can carry its whole
 * hierarchy.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketDestination(
    val atlasId: String? = null,
    val name: String? = null,
    val code: String? = null,
    val country: TicketDestination? = null,
    val state: TicketDestination? = null,
    val city: TicketDestination? = null
) : Serializable
