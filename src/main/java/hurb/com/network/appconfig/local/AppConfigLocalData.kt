package hurb.com.network.appconfig.local

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.StoreContentConfig
import ip.g_2
import ns.b_2

class AppConfigLocalData : IAppConfigLocalData {
    override fun setAppConfig(
        appConfig: AppConfig,
        storeContentConfig: StoreContentConfig?
    ) =
        b_2.e {
            try {
                // The config is written first, so it is stored even when no store content is
                // given.
                g_2.g("CONTENT_MANAGER_KEY", appConfig)

                // Null store content leaves the stored store content and the locale flag
                // untouched.
                storeContentConfig?.let {
                    g_2.g(
                        "SHOULD_UPDATE_LOCALE_ON_LAUNCH",
                        true
                    )
                    g_2.g("STORE_CONTENT_KEY", it)
                }

                // Any exception from writing is reported through onError instead of escaping.
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    override fun getStoreContent(): StoreContentConfig? {
        return g_2.d("STORE_CONTENT_KEY")
    }

    /**
     * True only when store content exists and the locale flag was set; a missing flag counts as
     * false.
     */
    override fun hasStoreContent(): Boolean {
        return getStoreContent()?.let {
            g_2.e(
                "SHOULD_UPDATE_LOCALE_ON_LAUNCH",
                false
            ) ?: false
        } ?: false
    }
}
