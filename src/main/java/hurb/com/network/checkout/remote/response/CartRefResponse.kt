/*
 * Wraps an optional card_number from a response and maps it unchanged, null included, to the
 * domain CartRef.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartRef

data class CartRefResponse(
    var card_number: String? = null
) {
    fun toCartRef(): CartRef {
        return CartRef(card_number)
    }
}
