/*
 * Turns a network cart payload into the domain CartResponse. The data class holds the deserialized
 * fields. Its mapper converts each nested response through that response's own mapper.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartResponse
import java.math.BigDecimal

/**
 * Every property is nullable. Only pixInstallments lacks a default, so any constructor call must
 * pass it, even as null.
 */
data class CartResponseResponse(
    var total: BigDecimal? = null,
    var sign: String? = null,
    var id: String? = null,
    var items: List<CartItemResponse>? = null,
    var discounts: CartDiscountsResponse? = null,
    var subtotal: BigDecimal? = null,
    var billing: BillingResponse? = null,
    var discount: BigDecimal? = null,
    var taxesFees: BigDecimal? = null,
    var currency: String? = null,
    var payments: List<CartPaymentsResponse>? = null,
    var paymentOptions: List<String>? = null,
    var gatewayInfo: List<GatewayInfoResponse>? = null,
    var billInstallments: List<CartInstallmentsResponse>? = null,
    var offlineFees: List<OfflineFeesResponse>? = null,
    var pixInstallments: List<CartInstallmentsResponse>?,
    var extraFields: List<ExtraFieldPayloadResponse>? = null,
) {
    /**
     * Scalar fields pass through unchanged, and each present list is mapped element by element.
     * Most lists become mutable, but billInstallments and pixInstallments stay read-only. A null
     * field stays null rather than becoming empty, so missing items gives items = null.
     */
    fun toCartResponse() = CartResponse(
        total = total,
        sign = sign,
        id = id,
        items = items?.map { it.toCartItem() }?.toMutableList(),
        discounts = discounts?.toCartDiscounts(),
        subtotal = subtotal,
        billing = billing?.toBilling(),
        discount = discount,
        taxesFees = taxesFees,
        currency = currency,
        payments = payments?.map { it.toCartPayments() }?.toMutableList(),
        paymentOptions = paymentOptions?.toMutableList(),
        gatewayInfo = gatewayInfo?.map { it.toGatewayInfo() }?.toMutableList(),
        billInstallments = billInstallments?.map { it.toCartInstallments() },
        offlineFees = offlineFees?.map { it.toOfflineFees() }?.toMutableList(),
        pixInstallments = pixInstallments?.map { it.toCartInstallments() },
        extraFields = extraFields?.map { it.toExtraFieldPayload() }?.toMutableList(),
    )
}
