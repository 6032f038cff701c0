/*
 * Maps a network price to the domain Price. A missing amount becomes 0.0, while originalAmount
 * stays nullable.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Price

data class PriceResponse(
    var amount: Double? = null,
    var originalAmount: Double? = null,
) {
    fun toPrice() = Price(
        amount = amount ?: 0.0,
        originalAmount = originalAmount
    )
}
