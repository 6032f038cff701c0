package homebehavior

import hurb.com.domain.home.model.CMSPageInfo

/** The home tab's reaction to one product-bar page. */
interface HomeBehavior {
    fun execute()
}

/** A CMS page: its sections are loaded into the home list. */
class CmsBehavior(private val contract: HomeTabContract, private val cmsPageInfo: CMSPageInfo) : HomeBehavior {
    override fun execute() = contract.getHomeItems(cmsPageInfo)
}

/** The packages page: the package offers list takes the home list's place. */
class PackagesBehavior(private val contract: HomeTabContract) : HomeBehavior {
    override fun execute() = contract.openListOfferFragment()
}
