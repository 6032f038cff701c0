/*
 * Wraps the saved-card list; each entry goes through toSavedCreditCard, and a missing list stays
 * null rather than becoming empty.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.SavedCreditCards

data class SavedCreditCardsResponse(
    val savedCreditCards: List<SavedCreditCardResponse>? = null
) {
    fun toSavedCreditCards() = SavedCreditCards(
        savedCreditCards = savedCreditCards?.map { it.toSavedCreditCard() }
    )
}
