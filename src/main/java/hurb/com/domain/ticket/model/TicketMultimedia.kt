/*
 * Holds one optional url string, null by default, as a Serializable value.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketMultimedia(
    val url: String? = null
) : Serializable
