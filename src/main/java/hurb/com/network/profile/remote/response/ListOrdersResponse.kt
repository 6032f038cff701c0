/*
 * Builds the domain order list from the payload.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.ListOrders

data class ListOrdersResponse(
    val orders: List<OrderResponse>? = null
) {

    /**
     * Orders with null or empty items are dropped; null orders stays null.
     */
    fun toListOrder() = ListOrders(
        orders?.filterNot { it.items.isNullOrEmpty() }?.map { it.toOrder() }
    )
}
