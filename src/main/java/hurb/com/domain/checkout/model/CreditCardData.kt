/*
 * Serializable summary of a card, with every field nullable and defaulting to null.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CreditCardData(
    val holderName: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val last4Digits: String? = null,
    val bin: String? = null,
    val brand: String? = null,
): Serializable
