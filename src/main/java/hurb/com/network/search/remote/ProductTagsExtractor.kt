package hurb.com.network.search.remote

import graphql.GraphResponse
import hurb.com.network.ProductTagBySkuQuery

object ProductTagsExtractor {
    /**
     * Returns an empty tag list when data or productTagBySku is null.
     */
    fun extractProductTags(response: GraphResponse<ProductTagBySkuQuery.Data>): List<ProductTagBySkuQuery.ProductTagBySku> {
        val data = response.data
        return data?.productTagBySku ?: emptyList()
    }
}
