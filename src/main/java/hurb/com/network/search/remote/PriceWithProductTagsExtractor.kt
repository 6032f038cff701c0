/*
 * Splits a combined price and product tag response into a Pair of lists, with prices first. A
 * missing data object or a missing field becomes an empty list, so neither side of the Pair is
 * null.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery

object PriceWithProductTagsExtractor {
    fun extractPriceAndProductTags(response: ApolloResponse<PriceBySkuWithProductTagBySkuQuery.Data>): Pair<List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>, List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>> {
        val data = response.data
        val price = data?.priceBySku ?: emptyList()
        val productTag = data?.productTagBySku ?: emptyList()
        return Pair(price, productTag)
    }
}
