package hurb.com.network.checkout.remote.response

import androidx.annotation.Keep

import hurb.com.domain.checkout.model.CheckoutCart

import pn.c_2

@Keep
data class CheckoutCartResponse(
    @field:c_2("cart")
    var cartResponse: CartResponseResponse? = null,
    @field:c_2("meta")
    var cartMetaResponse: CartMetaResponse? = null
) {
    /**
     * A missing cart or meta object yields a CheckoutCart with that part null instead of failing.
     */
    fun toCheckoutCart(): CheckoutCart {
        return CheckoutCart(
            cartResponse = cartResponse?.toCartResponse(),
            cartMeta = cartMetaResponse?.toCartMeta()
        )
    }
}
