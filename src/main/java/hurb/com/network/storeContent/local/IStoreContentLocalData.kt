/*
 * Contract for saving a fetched store content configuration, finishing once it is stored.
 */
package hurb.com.network.storeContent.local

import hurb.com.domain.appconfig.model.StoreContentConfig
import io.reactivex.rxjava3.core.Completable

interface IStoreContentLocalData {
    fun setStoreContent(storeContentConfig: StoreContentConfig): Completable
}
