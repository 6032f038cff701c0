/*
 * Returns the review from a review-by-SKU response or, when it is absent, a ReviewBySku whose
 * tripAdvisor list is empty, so the result is never null.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.ReviewBySkuQuery

object ReviewExtractor {
    fun extractReview(response: ApolloResponse<ReviewBySkuQuery.Data>): ReviewBySkuQuery.ReviewBySku {
        val data = response.data
        return data?.reviewBySku ?: ReviewBySkuQuery.ReviewBySku(
            tripAdvisor = emptyList(),
        )
    }
}
