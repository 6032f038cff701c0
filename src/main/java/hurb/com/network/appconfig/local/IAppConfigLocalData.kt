/*
 * Contract for local app config storage; calling setAppConfig with the default null store content
 * saves only the config.
 */
package hurb.com.network.appconfig.local

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.StoreContentConfig
import io.reactivex.rxjava3.core.Completable

interface IAppConfigLocalData {
    fun setAppConfig(appConfig: AppConfig, storeContentConfig: StoreContentConfig? = null): Completable
    fun getStoreContent(): StoreContentConfig?
    fun hasStoreContent(): Boolean
}
