/*
 * Converts a coupon list response to CouponData by mapping each coupon, treating a null list as
 * empty.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CouponData

data class CouponDataResponse(
    val coupons: List<CouponResponse>? = null
) {
    fun toCoupon() = CouponData(
        coupons?.map { it.toCoupon() } ?: emptyList()
    )
}
