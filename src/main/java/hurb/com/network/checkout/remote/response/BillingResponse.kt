/*
 * Converts a billing currency and amount from the response into the domain Billing model
 * unchanged.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.Billing
import java.math.BigDecimal

data class BillingResponse(
	var currency: String,
	var amount: BigDecimal
) {
	fun toBilling(): Billing {
		return Billing(
			this.currency,
			this.amount
		)
	}
}
