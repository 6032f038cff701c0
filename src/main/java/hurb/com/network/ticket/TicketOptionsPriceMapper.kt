/*
 * Copies a ticket with prices from a SKU price lookup applied at three levels: the ticket, each
 * option and each option's rates. Each level searches the list for its own SKU and keeps its
 * existing price when no entry or price matches.
 */
package hurb.com.network.ticket

import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price
import hurb.com.domain.ticket.model.Ticket
import hurb.com.network.PriceBySkuQuery
import kotlin.math.ceil

internal class TicketOptionsPriceMapper(
    private val ticket: Ticket
) {
    fun applyPrices(
        p: List<PriceBySkuQuery.PriceBySku>
    ): Ticket {
        // Amounts are rounded up, so 99.2 becomes 100.0.
        val newPrice = p.find { it.sku == ticket.sku }?.price?.let {
            Price(ceil(it.amount), ceil(it.originalAmount))
        } ?: ticket.price

        // A Label is always built; with no match its discount is null, and a discount of 15.7
        // becomes the text -15% because toInt truncates.
        val newLabel = Label(discount = p.find { it.sku == ticket.sku }?.price?.discount?.let { "-${it.toDouble().toInt()}%" })

        // Unlike the top-level price, option and rate prices carry the discount text inside Price.
        // Null options or rates stay null.
        val newOptions = ticket.options
            ?.map { it.copy(price = p.find { price ->
                price.sku == it.sku
            }?.price?.let { p ->
                Price(ceil(p.amount), ceil(p.originalAmount), p.discount?.let { "-${it.toDouble().toInt()}%" })
            } ?: it.price,
                rates = it.rates?.map { rate ->
                    rate.copy(price = p.find { price -> price.sku == rate.sku }?.price?.let { p ->
                        Price(ceil(p.amount), ceil(p.originalAmount), p.discount?.let { "-${it.toDouble().toInt()}%" })
                    } ?: rate.price)
                })
            }

        return ticket.copy(price = newPrice, options = newOptions, labels = newLabel)
    }
}
