/*
 * Home data source: the CMS page and the top menu options, each fetched once from a request
 * parameter map.
 */
package hurb.com.domain.home

import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.hotel.model.NavigationOption
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

interface IHomeRepository {
    fun getHome(mapOfferRequest:HashMap<String, Any>): Single<CMSPageItems>
    fun getHomeTopMenu(mapRequest: HashMap<String, Any>) : Single<List<NavigationOption>>
}
