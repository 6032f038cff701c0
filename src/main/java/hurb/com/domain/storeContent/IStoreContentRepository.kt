package hurb.com.domain.storeContent

import hurb.com.domain.appconfig.model.StoreContentConfig
import ns.a0_2

interface IStoreContentRepository {
    /**
     * Looks up the store content for one store, language and currency combination.
     */
    fun getStoreContentByInformation(
        storeId: String,
        languageId: String,
        currencyId: String
    ): a0_2<StoreContentConfig>
}
