/*
 * Groups credit, coupon, rewards and promotions from the cart response and converts each into its
 * domain form.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartDiscounts

data class CartDiscountsResponse(
	var credit: CartCreditResponse? = null,
	var coupon: CartCouponResponse? = null,
	var rewards: List<CartRewardsResponse>? = null,
	var promotions: List<PromotionResponse>?
) {
	/**
	 * Absent sections stay null rather than becoming empty, and lists are mapped element by
	 * element.
	 */
	fun toCartDiscounts(): CartDiscounts {
		val credit = this.credit?.toCartCredit()
		val coupon = this.coupon?.toCartCoupon()
		val rewards = this.rewards?.map { it.toCartRewards() }
		val promotion = this.promotions?.map { it.toPromotion() }
		return CartDiscounts(
			credit,
			coupon,
			rewards,
			promotion
		)
	}
}
