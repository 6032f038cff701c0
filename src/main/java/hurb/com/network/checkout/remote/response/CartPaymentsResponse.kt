/*
 * Maps network payment data to domain CartPayments. The ref goes through toCartRef, and each
 * installment goes through toCartInstallments in order. Null nested values stay null, and mode is
 * copied unchanged.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartPayments

data class CartPaymentsResponse(
    var ref: CartRefResponse? = null,
    var installments: List<CartInstallmentsResponse>? = null,
    var mode: String? = null
) {
    fun toCartPayments(): CartPayments {
        return CartPayments(
            ref = ref?.toCartRef(),
            installments = installments?.map { it.toCartInstallments() },
            mode = mode,
        )
    }
}
