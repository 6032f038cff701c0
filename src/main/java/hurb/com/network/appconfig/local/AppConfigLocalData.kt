/*
 * Keeps the app configuration and the suggested store content in Hawk under fixed keys.
 * hasStoreContent depends on both the stored content and a launch flag written alongside it.
 */
package hurb.com.network.appconfig.local

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.StoreContentConfig
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.core.Completable

class AppConfigLocalData : IAppConfigLocalData {
    override fun setAppConfig(
        appConfig: AppConfig,
        storeContentConfig: StoreContentConfig?
    ) =
        Completable.create {
            // Any exception from Hawk is passed to onError, so a failed write fails the
            // Completable instead of throwing.
            try {
                Hawk.put("CONTENT_MANAGER_KEY", appConfig)

                // The launch flag is set only when store content is passed; otherwise any
                // previously stored content stays.
                storeContentConfig?.let {
                    Hawk.put(
                        "SHOULD_UPDATE_LOCALE_ON_LAUNCH",
                        true
                    )
                    Hawk.put("STORE_CONTENT_KEY", it)
                }

                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    override fun getStoreContent(): StoreContentConfig? {
        return Hawk.get("STORE_CONTENT_KEY")
    }

    override fun hasStoreContent(): Boolean {
        // True only when content is stored and the flag is true.
        return getStoreContent()?.let {
            Hawk.get(
                "SHOULD_UPDATE_LOCALE_ON_LAUNCH",
                false
            ) ?: false
        } ?: false
    }
}
