/*
 * Calls the store content API and maps each Retrofit response to a domain StoreContentConfig. It
 * fails with a HurbException when there is no body.
 */
package hurb.com.network.storeContent.remote

import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import hurb.com.network.storeContent.remote.api.IStoreContentApiClient
import io.reactivex.rxjava3.core.Single

class StoreContentRemoteData(
    private val storeContentApiClient: IStoreContentApiClient
) : BaseRemoteData(), IStoreContentRemoteData {

    override fun getStoreContentByInformation(
        storeId: String, languageId: String, currencyId: String
    ): Single<StoreContentConfig> = storeContentApiClient
        .getStoreContentByInformation(storeId, languageId, currencyId)
        .map { response ->
            errorBody = response.errorBody()?.string()
            // A present body is converted with toStoreContent. A null body, as Retrofit gives for
            // non-2xx replies, leads to parsing the error body read above for a message and
            // throwing it, which reaches subscribers as the Single's error.
            response.body()?.toStoreContent()
                ?: throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
        }

}
