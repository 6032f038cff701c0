/*
 * Copies a ticket with the price, discount label and product tags found for its own SKU in a
 * paired price list and tag list.
 */
package hurb.com.network.ticket

import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price
import hurb.com.domain.ticket.model.Ticket
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import kotlin.math.ceil

internal class TicketPriceMapper(
    private val ticket: Ticket
) {
    fun applyPrices(
        p: Pair<List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>, List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>>
    ): Ticket {
        val newPrice = p.first.find { it.sku == ticket.sku }?.price?.let {
            Price(ceil(it.amount), ceil(it.originalAmount))
        } ?: ticket.price
        // A discount of 20.9 becomes -20%; with no matching SKU the Label still exists but its
        // discount is null.
        val newLabel = Label(discount = p.first.find { it.sku == ticket.sku }?.price?.discount?.let { "-${it.toDouble().toInt()}%" })
        // Tags are replaced, not merged: with no matching tag entry the copied ticket's tags
        // become null.
        val newTags = p.second.find { it.sku == ticket.sku }?.tags?.map { ProductTag(it.name, it.image, it.textColor, it.backgroundColor) }
        return ticket.copy(price = newPrice, labels = newLabel, tags = newTags)
    }
}
