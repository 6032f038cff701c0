/*
 * Saves store content in Hawk and reports any thrown exception as the Completable's error.
 */
package hurb.com.network.storeContent.local

import hurb.com.domain.appconfig.model.StoreContentConfig
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.core.Completable

class StoreContentLocalData() : IStoreContentLocalData {

    override fun setStoreContent(storeContentConfig: StoreContentConfig): Completable = Completable.create { emitter ->
        try {
            // Both puts run synchronously when the Completable is subscribed to, on the
            // subscriber's thread.
            Hawk.put("SHOULD_UPDATE_LOCALE_ON_LAUNCH", true)
            Hawk.put("STORE_CONTENT_KEY", storeContentConfig)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

}
