/*
 * Carries the nullable card details of a response and copies each one unchanged into the domain
 * CreditCardData, so an absent value stays null.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CreditCardData

data class CreditCardDataResponse(
    val holderName: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val last4Digits: String?,
    val bin: String?,
    val brand: String?
) {
    fun toCreditCardData() = CreditCardData(
        holderName = holderName,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        last4Digits = last4Digits,
        bin = bin,
        brand = brand
    )
}
