/*
 * Pairs each search sort option with its API sort value, a key string and a sort direction.
 */
package hurb.com.network.search.remote.request

import hurb.com.network.type.SearchInputSort
import hurb.com.network.type.SearchInputSortOrder

enum class FilterSortParams(val type: String, val value: String, val order: String) {
    /**
     * PRICE and LOWEST_PRICE share one key string and differ only in direction.
     */
    SCORE(SearchInputSort.SCORE.rawValue,"graphql_score_order", SearchInputSortOrder.DESC.rawValue),
    PRICE(SearchInputSort.PRICE.rawValue,"graphql_price_order", SearchInputSortOrder.ASC.rawValue),
    LOWEST_PRICE(SearchInputSort.LOWEST_PRICE.rawValue,"graphql_price_order", SearchInputSortOrder.DESC.rawValue),
    REVIEW_SCORE(SearchInputSort.REVIEW_SCORE.rawValue,"graphql_review_order", SearchInputSortOrder.DESC.rawValue),
    BEST_SELLERS(SearchInputSort.BEST_SELLERS.rawValue,"graphql_best_order", SearchInputSortOrder.DESC.rawValue);

    companion object {
        /**
         * Returns the first constant whose type equals the input, so passing
         * SearchInputSort.PRICE.rawValue gives PRICE. Null or unmatched input gives null.
         */
        fun fromFilterSortParams(type: String?): FilterSortParams? {
            return values().find { it.type == type }
        }
    }

}
