/*
 * Converts a network booking into a domain TicketBooking, copying scalar fields as they are and
 * converting its nested comments, supplier and answers through their own converters.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketBooking

data class TicketBookingResponse(
        val order_item_reference: String?,
        val reservation_code: String?,
        val sku: String?,
        val currency: String?,
        val cost_price: Double?,
        val price: Double?,
        val status: String?,
        val comments: List<TicketCommentsResponse>?,
        val supplier: TicketSupplierResponse?,
        val answers: List<TicketAnswersResponse>?) {

    /**
     * Each list is converted element by element in its original order. A null list or supplier
     * stays null, and an empty list gives an empty list. Field names keep their snake_case form on
     * the domain side.
     */
    fun toTicketBooking(): TicketBooking {
        return TicketBooking(
                order_item_reference = order_item_reference,
                reservation_code = reservation_code,
                sku = sku,
                currency = currency,
                cost_price = cost_price,
                price = price,
                status = status,
                comments = comments?.map { comment -> comment.toTicketComments() },
                supplier = supplier?.toTicketSupplier(),
                answers = answers?.map { answers -> answers.toTicketAnswers() }
        )
    }
}
