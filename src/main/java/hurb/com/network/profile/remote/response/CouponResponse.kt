/*
 * Converts one coupon response into the domain Coupon, swapping each null for a neutral default.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Coupon

data class CouponResponse(
    var amount: Int?,
    var code: String?,
    var expiresAt: String?,
    var minOrderAmount: Int?,
    var percentage: Boolean?
) {
    fun toCoupon(): Coupon {
        // Amounts default to 0, code and expiry to empty strings, and percentage to false, so an
        // all-null response still yields a Coupon.
        return Coupon(
            amount = amount ?: 0,
            code = code ?: "",
            expiresAt = expiresAt ?: "",
            minOrderAmount = minOrderAmount ?: 0,
            percentage = percentage ?: false
        )
    }
}
