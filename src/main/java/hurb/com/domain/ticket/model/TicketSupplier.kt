/*
 * Holds a supplier's name and VAT number, both nullable and serializable.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketSupplier(
    val name: String?,
    val vat_number: String?
) : Serializable
