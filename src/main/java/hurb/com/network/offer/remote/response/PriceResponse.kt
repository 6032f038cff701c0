/*
 * Converts an amount, defaulting to 0.0, and an optional whole-number original amount into Price.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Price

data class PriceResponse(
        var amount: Double = 0.toDouble(),
        var originalAmount: Int? = null
) {
    fun toPrice() = Price(amount, originalAmount)
}
