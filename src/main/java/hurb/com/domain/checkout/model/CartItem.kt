/*
 * Holds one cart line as a mutable, Serializable data class whose fields are all nullable and
 * default to null; quantity is a String, while total and subtotal are BigDecimal.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

data class CartItem(
    var sku: String? = null,
    var total: BigDecimal? = null,
    var name: String? = null,
    var quantity: String? = null,
    var subtotal: BigDecimal? = null,
    var meal: String? = null,
    var taxes: List<Tax>? = null,
    var openDate: Boolean? = null,
    var extraField: List<ExtraFieldPayload>? = null,
    var quantityDescriptors: CartQuantityDescriptors? = null,
    var freeCancellation: Boolean? = null,
    var hurbCreditUsageLimit: Double? = null
) : Serializable
