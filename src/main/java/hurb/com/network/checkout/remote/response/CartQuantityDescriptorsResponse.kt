/*
 * Carries nullable adult, child and duration counts plus nested child-age lists from a response,
 * and maps them to the domain CartQuantityDescriptors.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartQuantityDescriptors

data class CartQuantityDescriptorsResponse(
    var adults: Int?,
    var children: Int?,
    var duration: Int?,
    var childrenAge: List<List<Int>>?
) {
    fun toCartQuantityDescriptors(): CartQuantityDescriptors {
        // Passes every field through unchanged, nulls included.
        return CartQuantityDescriptors(adults, children, duration, childrenAge)
    }
}
