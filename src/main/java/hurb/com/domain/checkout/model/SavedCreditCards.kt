/*
 * Wraps saved cards in a list that defaults to empty but accepts null.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class SavedCreditCards(
        val savedCreditCards: List<SavedCreditCard>? = emptyList()
) : Serializable
