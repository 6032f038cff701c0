package hurb.com.network.home.remote

import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.hotel.model.NavigationOption
import ns.ApiSingle

interface IHomeRemoteData {

    /**
     * Returns the home page items built from the given request map.
     */
    fun getHome(mapOfferRequest: HashMap<String, Any?>): ApiSingle<CMSPageItems>

    fun getHomeTopMenu(mapRequest: HashMap<String, Any?>): ApiSingle<List<NavigationOption>>

}
