/*
 * Converts a supplier's network fields into the domain TicketSupplier, passing name and vat_number
 * by position, so their order matters.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketSupplier

data class TicketSupplierResponse(
    val name: String?,
    val vat_number: String?
) {
    fun toTicketSupplier() = TicketSupplier(
        name,
        vat_number
    )
}
