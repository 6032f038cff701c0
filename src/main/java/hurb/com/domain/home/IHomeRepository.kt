package hurb.com.domain.home

import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.hotel.model.NavigationOption
import java.util.HashMap
import ns.a0_2

interface IHomeRepository {
    /**
     * Request parameters go in the map; keys are not checked here.
     */
    fun getHome(mapOfferRequest:HashMap<String, Any>): a0_2<CMSPageItems>
    fun getHomeTopMenu(mapRequest: HashMap<String, Any>) : a0_2<List<NavigationOption>>
}
