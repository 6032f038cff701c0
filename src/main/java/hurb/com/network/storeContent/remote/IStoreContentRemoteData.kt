/*
 * Contract for fetching a store content configuration from the network by store, language and
 * currency.
 */
package hurb.com.network.storeContent.remote

import hurb.com.domain.appconfig.model.StoreContentConfig
import io.reactivex.rxjava3.core.Single

interface IStoreContentRemoteData {

    fun getStoreContentByInformation(
        storeId: String, languageId: String, currencyId: String
    ): Single<StoreContentConfig>
}
