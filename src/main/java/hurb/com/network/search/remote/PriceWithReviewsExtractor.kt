/*
 * Pulls the price list and the review out of a combined response. An absent price list becomes
 * empty, and an absent review becomes a ReviewBySku holding an empty tripAdvisor list.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.PriceBySkuWithReviewBySkuQuery

object PriceWithReviewsExtractor {
    fun extractPriceAndReview(response: ApolloResponse<PriceBySkuWithReviewBySkuQuery.Data>): Pair<List<PriceBySkuWithReviewBySkuQuery.PriceBySku>, PriceBySkuWithReviewBySkuQuery.ReviewBySku> {
        val data = response.data
        val price = data?.priceBySku ?: emptyList()
        val review = data?.reviewBySku ?: PriceBySkuWithReviewBySkuQuery.ReviewBySku(
            tripAdvisor = emptyList()

        )
        return Pair(price, review)
    }
}
