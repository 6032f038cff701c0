package hurb.com.domain.checkout.factory

import hurb.com.domain.checkout.model.BasicCartItem

/**
 * Builds the cart item for a product type.
 */
interface ICartItemFactory {
    fun produce(productType: String?): BasicCartItem
}
