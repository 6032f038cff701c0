/*
 * Holds cart credit parsed from JSON, with snake_case keys for the original amount and currency,
 * and copies it into the domain CartCredit.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartCredit
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CartCreditResponse(
	var amount: BigDecimal? = null,
	var currency: String? = null,
	@SerializedName("amount_original")
	var amountOriginal: BigDecimal? = null,
	@SerializedName("currency_original")
	var currencyOriginal: String? = null,
	var description: String? = null
) {
	/**
	 * Fields are passed by position, nulls included.
	 */
	fun toCartCredit(): CartCredit {
		return CartCredit(
			this.amount,
			this.currency,
			this.amountOriginal,
			this.currencyOriginal,
			this.description
		)
	}
}
