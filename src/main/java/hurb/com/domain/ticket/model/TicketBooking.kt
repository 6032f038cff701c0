/*
 * Holds one ticket booking's references, prices, status, supplier, comments and answers; no field
 * has a default, so all ten must be passed, even as null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketBooking(
    val order_item_reference: String?,
    val reservation_code: String?,
    val sku: String?,
    val currency: String?,
    val cost_price: Double?,
    val price: Double?,
    val status: String?,
    val comments: List<TicketComments>?,
    val supplier: TicketSupplier?,
    val answers: List<TicketAnswers>?
) : Serializable
