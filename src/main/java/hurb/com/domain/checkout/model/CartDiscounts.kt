/*
 * Groups a cart's credit, coupon, rewards and promotions, all nullable and defaulting to null.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartDiscounts(
    var credit: CartCredit? = null,
    var coupon: CartCoupon? = null,
    var rewards: List<CartRewards>? = null,
    var promotions: List<Promotion>? = null
) : Serializable
