/*
 * Turns a price-by-SKU GraphQL response into its price list, returning an empty list when the data
 * or the field is null.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.PriceBySkuQuery

object PriceBySkuExtractor {
    fun extractPriceBySku(response: ApolloResponse<PriceBySkuQuery.Data>): List<PriceBySkuQuery.PriceBySku> {
        val data = response.data
        return data?.priceBySku ?: emptyList()
    }
}
