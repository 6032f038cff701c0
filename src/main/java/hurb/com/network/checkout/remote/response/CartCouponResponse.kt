/*
 * Holds a cart coupon parsed from JSON and copies it into the domain CartCoupon.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartCoupon
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CartCouponResponse(
	var amount: BigDecimal? = null,
	var currency: String? = null,
	@SerializedName("amount_original")
	var amountOriginal: BigDecimal? = null,
	@SerializedName("currency_original")
	var currencyOriginal: String? = null,
	var description: String? = null,
	var code: String? = null
) {
	/**
	 * Passes all six fields by position, so their order must match CartCoupon's constructor. Nulls
	 * pass through as they are.
	 */
	fun toCartCoupon(): CartCoupon {
		return CartCoupon(
			this.amount,
			this.currency,
			this.amountOriginal,
			this.currencyOriginal,
			this.description,
			this.code
		)
	}
}
