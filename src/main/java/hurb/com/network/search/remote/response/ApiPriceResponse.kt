/*
 * Wraps a non-nullable list of sales price items from a price response.
 */
package hurb.com.network.search.remote.response

import hurb.com.network.home.remote.response.SalesPriceResponse

data class ApiPriceResponse(
    val items: List<SalesPriceResponse>
)
