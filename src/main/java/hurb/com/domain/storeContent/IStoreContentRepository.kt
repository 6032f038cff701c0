/*
 * Declares the contract for looking up a store content configuration from store, language and
 * currency identifiers, delivered as a single RxJava result.
 */
package hurb.com.domain.storeContent

import hurb.com.domain.appconfig.model.StoreContentConfig
import io.reactivex.rxjava3.core.Single

interface IStoreContentRepository {
    fun getStoreContentByInformation(
        storeId: String,
        languageId: String,
        currencyId: String
    ): Single<StoreContentConfig>
}
