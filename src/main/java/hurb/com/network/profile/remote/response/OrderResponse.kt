/*
 * Maps the order payload received from the network into the domain Order model. Every field is
 * nullable with a null default, so missing keys still produce an instance, and toOrder converts
 * each nested response through its own mapper, substituting defaults for some absent values and
 * passing others through as null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CancellationOrder
import hurb.com.domain.profile.model.OfflineFees
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.PackageForm

data class OrderResponse(
    val id: String? = null,
    val items: List<ItemResponse>? = null,
    val payment: PaymentResponse? = null,
    val source: String? = null,
    val voucherPdf: String? = null,
    val packageForm: PackageFormResponse? = null,
    val offlineFees: List<OfflineFees>? = null,
    val cancellation: CancellationOrderResponse? = null,
    val flightOptions: FlightOptionsResponse? = null,
    val hasFlightOptions: Boolean? = null,
    val hasOperationVoucher: Boolean? = null,
    val canShowFlightOptionButton: Boolean? = null,
    val operation: OperationResponse? = null,
    val notificationInfo: NotificationInfoResponse? = null,
    val additionalOrders: List<AdditionalOrderResponse>? = null,
    val orderFields: List<TicketAnswersResponse>? = null
) {
    /**
     * Absent offline fees, additional orders, cancellation and package form become empty or
     * default values, while items, orderFields, payment and the other nested objects stay null, so
     * consumers must still null-check those.
     */
    fun toOrder(): Order {
        // The form is resolved once so that the packageForm field and the button flag below come
        // from the same instance; with no packageForm in the payload, a default PackageForm is
        // used.
        val form = packageForm?.toPackageForm() ?: PackageForm()
        return Order(
            id = id,
            items = items?.map { item ->
                item.toItem()
            },
            payment = payment?.toPayment(),
            source = source,
            voucherPdf = voucherPdf,
            packageForm = form,
            canShowSchedulingFormButton = form.canShowReschedulingFormButton,
            offlineFees = offlineFees ?: arrayListOf(),
            cancellation = cancellation?.toCancellationOrder() ?: CancellationOrder(),
            flightOptions = flightOptions?.toFlightOptions(),
            hasFlightOptions = hasFlightOptions,
            hasOperationVoucher = hasOperationVoucher,
            canShowFlightOptionButton = canShowFlightOptionButton,
            operation = operation?.toOperation(),
            notificationInfo = notificationInfo?.toNotificationInfo(),
            additionalOrders = additionalOrders?.map { additionalOrder -> additionalOrder.toAdditionalOrder() }
                ?: arrayListOf(),
            orderFields = orderFields?.map { ticketAnswers -> ticketAnswers.toTicketAnswers() }
        )
    }
}
