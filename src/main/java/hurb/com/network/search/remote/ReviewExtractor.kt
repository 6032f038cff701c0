package hurb.com.network.search.remote

import graphql.GraphResponse
import hurb.com.network.ReviewBySkuQuery

object ReviewExtractor {
    /**
     * A missing review becomes a ReviewBySku with no items rather than null.
     */
    fun extractReview(response: GraphResponse<ReviewBySkuQuery.Data>): ReviewBySkuQuery.ReviewBySku {
        val data = response.data
        return data?.reviewBySku ?: ReviewBySkuQuery.ReviewBySku(
            items = emptyList(),
        )
    }
}
