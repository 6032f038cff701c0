/*
 * Serializable group of nullable name, session and locale, all three required at construction.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketOption(
    val name: String?,
    val session: String?,
    val locale: String?
) : Serializable
