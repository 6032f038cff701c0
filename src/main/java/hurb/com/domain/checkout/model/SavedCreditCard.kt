/*
 * Links an optional card reference string to optional CreditCardData, both immutable.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class SavedCreditCard(
        val cardReference: String? = null,
        val data: CreditCardData? = null
) : Serializable
