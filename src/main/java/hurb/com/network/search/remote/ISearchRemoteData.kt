/*
 * Declares the remote search calls a caller depends on instead of a concrete client. One call
 * returns a unified result list, several look up price, review and product tag data by SKU, either
 * alone or combined, and two others fetch sales prices and app links. The combined lookups return
 * Pairs, nested when three parts come back, and the price list is the first component in every
 * combination.
 */
package hurb.com.network.search.remote

import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.PriceBySkuQuery
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import hurb.com.network.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery
import hurb.com.network.ProductTagBySkuQuery
import hurb.com.network.ReviewBySkuQuery
import io.reactivex.rxjava3.core.Single

/**
 * Remote search calls for a unified result list and for price, review and product tag data looked
 * up by SKU; every call returns an Single.
 */
interface ISearchRemoteData {
    /**
     * unwantedSkus names SKUs to leave out. mapOfferRequest here has non-null values, unlike the
     * Any? request maps that the SKU lookups take.
     */
    fun getUnifiedItems(
        mapOfferRequest: HashMap<String, Any>,
        unwantedSkus: List<String>,
    ): Single<UnifiedItemsList>

    /**
     * showFullPrice and showPerDay both default to false, so a caller that passes only skus and
     * mapRequest sets neither flag.
     */
    fun getPriceBySkuWithProductTagBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean = false,
        showPerDay: Boolean = false,
    ): Single<Pair<List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>, List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>>>

    /**
     * The review comes back as one ReviewBySku for all requested SKUs, not as a list per SKU.
     */
    fun getPriceBySkuWithReviewBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean = false,
        showPerDay: Boolean = false,
    ): Single<Pair<List<PriceBySkuWithReviewBySkuQuery.PriceBySku>, PriceBySkuWithReviewBySkuQuery.ReviewBySku>>

    /**
     * The nested result reads first as the price list, second.first as the review and
     * second.second as the tag list.
     */
    fun getPriceBySkuWithReviewBySkuWithProductTagBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean = false,
        showPerDay: Boolean = false,
    ): Single<Pair<List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku>, Pair<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku, List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku>>>>

    fun getPriceBySku(
        skus: List<String>,
        mapOfferRequest: HashMap<String, Any?>,
        showFullPrice: Boolean = false,
        showPerDay: Boolean = false,
    ): Single<List<PriceBySkuQuery.PriceBySku>>

    fun getReviewBySku(
        skus: List<String>,
        mapOfferRequest: HashMap<String, Any?>,
    ): Single<ReviewBySkuQuery.ReviewBySku>

    /**
     * Takes only the SKUs, with no request map.
     */
    fun getProductTagBySku(
        skus: List<String>,
    ): Single<List<ProductTagBySkuQuery.ProductTagBySku>>

    /**
     * Unlike the SKU lookups, this returns domain SalesPrice values rather than GraphQL query
     * types.
     */
    fun fetchPricing(skus: List<String>): Single<List<SalesPrice>>

    fun getAppLinks(url: String): Single<ApiAppLink>
}
