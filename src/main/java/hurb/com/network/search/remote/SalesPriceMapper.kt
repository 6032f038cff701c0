/*
 * Converts each item of a price response into a domain SalesPrice, keeping the items' order.
 */
package hurb.com.network.search.remote

import hurb.com.domain.home.model.SalesPrice
import hurb.com.network.search.remote.response.ApiPriceResponse

object SalesPriceMapper {

    fun mapToSalesPrices(response: ApiPriceResponse): List<SalesPrice> {
        return response.items.map { it.toSalesPrice() }
    }
}
