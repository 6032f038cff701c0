package hurb.com.domain.checkout.model

import java.io.Serializable

/**
 * The coupon code sent with the cart discounts.
 */
data class Coupon(
    val code: String?
) : Serializable
