/*
 * Fetches a store's content configuration for a store, language and currency, passes it to
 * CommonConfigs.updateKrakenLocale, then saves it through the local data source before emitting
 * it. An error from the fetch or the save is mapped through parseRemoteError and
 * BaseThrowable.parseError into an error Single.
 */
package hurb.com.network.storeContent

import hurb.com.domain.CommonConfigs
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.network.base.parseRemoteError
import hurb.com.network.storeContent.local.IStoreContentLocalData
import hurb.com.network.storeContent.remote.IStoreContentRemoteData
import io.reactivex.rxjava3.core.Single

class StoreContentRepository(
    private val remoteData: IStoreContentRemoteData,
    private val localData: IStoreContentLocalData,
) : IStoreContentRepository {

    override fun getStoreContentByInformation(
        storeId: String,
        languageId: String,
        currencyId: String
    ): Single<StoreContentConfig> =
        remoteData
            .getStoreContentByInformation(storeId, languageId, currencyId)
            .flatMap { config ->
                CommonConfigs.updateKrakenLocale(config)
                // toSingle emits the config only after the save completes, so a failed save makes
                // the whole call fail.
                localData.setStoreContent(config).toSingle { config }
            }
            .onErrorResumeNext { throwable ->
                BaseThrowable.parseError(throwable.parseRemoteError()).toSingleError()
            }
}
