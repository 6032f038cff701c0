/*
 * Maps the checkout payload read under the "cart" and "meta" keys into the domain CheckoutCart by
 * converting each part in turn.
 */
package hurb.com.network.checkout.remote.response

import androidx.annotation.Keep

import hurb.com.domain.checkout.model.CheckoutCart

import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutCartResponse(
    @field:SerializedName("cart")
    var cartResponse: CartResponseResponse? = null,
    @field:SerializedName("meta")
    var cartMetaResponse: CartMetaResponse? = null
) {
    fun toCheckoutCart(): CheckoutCart {
        // Either part converts only when present, so a missing cart or meta leaves that field
        // null.
        return CheckoutCart(
            cartResponse = cartResponse?.toCartResponse(),
            cartMetaResponse = cartMetaResponse?.toCartMeta()
        )
    }
}
