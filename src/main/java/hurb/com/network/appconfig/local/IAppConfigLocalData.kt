package hurb.com.network.appconfig.local

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.StoreContentConfig
import ns.b_2

interface IAppConfigLocalData {
    /**
     * Store content defaults to null, meaning only the app config is persisted.
     */
    fun setAppConfig(appConfig: AppConfig, storeContentConfig: StoreContentConfig? = null): b_2
    fun getStoreContent(): StoreContentConfig?
    fun hasStoreContent(): Boolean
}
