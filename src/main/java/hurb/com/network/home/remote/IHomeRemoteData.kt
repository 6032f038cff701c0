/*
 * Declares the remote contract for home content, where each call takes a request map and returns a
 * one-shot Single.
 */
package hurb.com.network.home.remote

import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.hotel.model.NavigationOption
import io.reactivex.rxjava3.core.Single

interface IHomeRemoteData {

    fun getHome(mapOfferRequest: HashMap<String, Any>): Single<CMSPageItems>

    fun getHomeTopMenu(mapRequest: HashMap<String, Any>): Single<List<NavigationOption>>

}
