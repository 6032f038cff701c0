/*
 * Builds a BasicCartItem from checkout counts by picking a strategy when the instance is invoked.
 * Each inner factory reads the outer constructor values. The two strategies differ only in which
 * of checkoutQuantity and itemQuantity becomes quantity and which becomes rooms.
 */
package hurb.com.domain.checkout.factory

import hurb.com.domain.checkout.model.BasicCartItem

class BasicCartItemFactory(
    val productType: String?,
    val isSellableWithoutPassengers: Boolean?,
    val checkoutQuantity: Int,
    val itemQuantity: Int,
    val adults: Int,
    val children: Int,
    val childrenAges: List<String>?
) {

    /**
     * Matching ignores case, so "TICKET" with the flag true selects the ticket factory. A null or
     * false flag, a null type or any other type falls back to the default.
     */
    private fun getFactory(productType: String?): ICartItemFactory = when (productType?.lowercase()) {
        "ticket" -> if (isSellableWithoutPassengers == true) TicketGlobickFactory() else DefaultCartItemFactory()
        else -> DefaultCartItemFactory()
    }

    operator fun invoke(): BasicCartItem = getFactory(productType).produce(productType)

    inner class DefaultCartItemFactory : ICartItemFactory {
        override fun produce(productType: String?): BasicCartItem {
            // Example: checkoutQuantity 2 and itemQuantity 3 give quantity 2 and rooms 3, while
            // the ticket factory gives quantity 3 and rooms 2.
            return BasicCartItem(
                quantity = checkoutQuantity,
                rooms = itemQuantity,
                adults = adults,
                children = children,
                childrenAge = childrenAges
            )
        }
    }

    // Tickets sold without passengers swap item and checkout quantities
    inner class TicketGlobickFactory : ICartItemFactory {
        override fun produce(productType: String?): BasicCartItem {
            return BasicCartItem(
                quantity = itemQuantity,
                rooms = checkoutQuantity,
                adults = adults,
                children = children,
                childrenAge = childrenAges
            )
        }
    }


}
