/*
 * Reads the product tag list from a tag-by-SKU response, returning an empty list when the data or
 * the field is null.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.ProductTagBySkuQuery

object ProductTagsExtractor {
    fun extractProductTags(response: ApolloResponse<ProductTagBySkuQuery.Data>): List<ProductTagBySkuQuery.ProductTagBySku> {
        val data = response.data
        return data?.productTagBySku ?: emptyList()
    }
}
