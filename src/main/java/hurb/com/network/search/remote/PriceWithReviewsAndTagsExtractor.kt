/*
 * Unpacks the three-part response into Pair(price, Pair(review, tags)), the shape the interface's
 * combined call returns. Each part gets a non-null fallback when the response lacks data.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.network.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery

object PriceWithReviewsAndTagsExtractor {
    fun extractPriceReviewAndTags(response: ApolloResponse<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data>): Pair<
        List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku>,
        Pair<
            PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku,
            List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku>,
            >,
        > {
        val data = response.data

        val price = data?.priceBySku ?: emptyList()
        // A missing review is replaced by a ReviewBySku whose tripAdvisor list is empty, so
        // readers can walk that list without a null check.
        val review = data?.reviewBySku
            ?: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku(tripAdvisor = emptyList())
        val tags = data?.productTagBySku ?: emptyList()

        return Pair(price, Pair(review, tags))
    }
}
