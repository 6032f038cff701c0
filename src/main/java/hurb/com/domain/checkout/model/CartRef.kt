/*
 * Must be Serializable because serializing CartPayments also serializes its CartRef field.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartRef(var card_number: String? = null) : Serializable
