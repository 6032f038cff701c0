package hurb.com.network.storeContent.local

import hurb.com.domain.appconfig.model.StoreContentConfig
import ip.g_2
import ns.b_2

class StoreContentLocalData() : IStoreContentLocalData {

    /**
     * Any exception while writing is sent to the subscriber as an error instead of being thrown.
     */
    override fun setStoreContent(storeContentConfig: StoreContentConfig): b_2 = b_2.e { emitter ->
        try {
            // The relaunch flag is written before the content, so a failure on the content write
            // still leaves the flag set.
            g_2.g("SHOULD_UPDATE_LOCALE_ON_LAUNCH", true)
            g_2.g("STORE_CONTENT_KEY", storeContentConfig)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

}
