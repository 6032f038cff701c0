package hurb.com.network.storeContent.remote

import hurb.com.domain.appconfig.model.StoreContentConfig
import ns.a0_2

/**
 * Fetches store content for one store, language and currency.
 */
interface IStoreContentRemoteData {

    fun getStoreContentByInformation(
        storeId: String, languageId: String, currencyId: String
    ): a0_2<StoreContentConfig>
}
