/*
 * Serializable grouping of an optional coupon, credit and rewards list.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

class Discounts(
    var coupon: Coupon?,
    var credit: Credit?,
    var rewards: List<Rewards>? = null
) : Serializable
