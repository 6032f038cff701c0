/*
 * Implements ISearchRepository over the remote search source. Each call forwards to
 * ISearchRemoteData. Any failure becomes BaseThrowable.parseError of parseRemoteError, passed on
 * as the Single's error, so callers see one error type. getUnifiedItems reads the sign-in state
 * from IUserManager inside its map step.
 */
package hurb.com.network.search

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.base.parseRemoteError
import hurb.com.network.remote.IUserManager
import hurb.com.network.search.remote.ISearchRemoteData
import io.reactivex.rxjava3.core.Single

/**
 * Because userManager is read only when the response is mapped, the filter uses the sign-in state
 * at response time, not at request time.
 */
class SearchRepository(
    private val remoteData: ISearchRemoteData,
    private val userManager: IUserManager
) : ISearchRepository {

    /**
     * Items whose sku is on breakFridayList are left out for users who are not signed in, as in the
     * offer and suggestion lists; unwantedSkus are left out of the request itself.
     */
    override fun getUnifiedItems(
        mapOfferRequest: HashMap<String, Any>,
        breakFridayList: List<String>?,
        unwantedSkus: List<String>?
    ): Single<UnifiedItemsList> =
        remoteData.getUnifiedItems(mapOfferRequest, unwantedSkus ?: emptyList())
            .map { list ->
                if (userManager.isAuthenticate() || breakFridayList.isNullOrEmpty()) list
                else list.copy(items = list.items.filter { !breakFridayList.contains(it.sku) })
            }
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }

    /**
     * The sku list is passed to fetchPricing unchanged; only failures are reshaped here.
     */
    override fun getPricing(skus: List<String>): Single<List<SalesPrice>> =
        remoteData.fetchPricing(skus)
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }

    /**
     * The url is forwarded as given; the repository adds nothing but the shared error mapping.
     */
    override fun getAppLinks(url: String): Single<ApiAppLink> =
        remoteData.getAppLinks(url)
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }
}
