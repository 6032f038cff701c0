/*
 * Maps a network cart item, whose fields are all nullable and mutable, into the domain CartItem.
 * Scalar values such as sku, totals, quantity and flags are copied unchanged, while taxes, extra
 * fields and quantity descriptors are converted through their own response mappers.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartItem
import java.math.BigDecimal

data class CartItemResponse(
    var sku: String? = null,
    var total: BigDecimal? = null,
    var name: String? = null,
    var quantity: String? = null,
    var subtotal: BigDecimal? = null,
    var meal: String? = null,
    var taxes: List<TaxResponse>? = null,
    var openDate: Boolean? = null,
    var extraField: List<ExtraFieldPayloadResponse>? = null,
    var quantityDescriptors: CartQuantityDescriptorsResponse? = null,
    var freeCancellation: Boolean? = null,
    var hurbCreditUsageLimit: Double? = null
) {
    fun toCartItem(): CartItem {
        return CartItem(
            sku = sku,
            total = total,
            name = name,
            quantity = quantity,
            subtotal = subtotal,
            meal = meal,
            taxes = this.taxes?.map { it.toTax() },
            openDate = openDate,
            extraField = this.extraField?.map { it.toExtraFieldPayload() },
            quantityDescriptors = quantityDescriptors?.toCartQuantityDescriptors(),
            freeCancellation = freeCancellation,
            hurbCreditUsageLimit = hurbCreditUsageLimit
        )
    }
}
