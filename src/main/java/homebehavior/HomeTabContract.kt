package homebehavior

import hurb.com.domain.home.model.CMSPageInfo

/** What the home tab does for the page picked in its product bar. */
interface HomeTabContract {
    fun getHomeItems(cmsPageInfo: CMSPageInfo)
    fun openListOfferFragment()
}
