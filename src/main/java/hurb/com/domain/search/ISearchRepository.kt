/*
 * Contract for three search fetches: a unified item list built from a request map and two optional
 * SKU lists, prices for SKUs, and app-link resolution for a URL.
 */
package hurb.com.domain.search

import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.UnifiedItemsList
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

interface ISearchRepository {

    fun getUnifiedItems(
        mapOfferRequest: HashMap<String, Any>,
        breakFridayList: List<String>?,
        unwantedSkus: List<String>?
    ): Single<UnifiedItemsList>

    fun getPricing(skus: List<String>): Single<List<SalesPrice>>

    fun getAppLinks(url: String): Single<ApiAppLink>
}
