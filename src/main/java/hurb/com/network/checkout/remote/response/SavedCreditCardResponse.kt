/*
 * Maps one saved-card response to the domain SavedCreditCard; a null data block stays null instead
 * of calling toCreditCardData.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.SavedCreditCard

data class SavedCreditCardResponse(
    val cardReference: String?,
    val data: CreditCardDataResponse?
) {
    fun toSavedCreditCard() = SavedCreditCard(
        cardReference,
        data?.toCreditCardData()
    )
}
