/*
 * Declares the local profile store: billet reminders, favorites, recently viewed items, a
 * billet-expiry notification flag and the saved user. Writes return Completable and most reads
 * return Single, while the notification flag is exposed as LiveData so that callers observe it
 * instead of subscribing once.
 */
package hurb.com.network.profile.local

import androidx.lifecycle.LiveData
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.LastViewed
import hurb.com.network.profile.local.database.NotificationFlagEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

interface IProfileLocalData {

    fun insertBilletReminder(
        billetReminderItem: BilletReminder
    ): Completable

    fun insertFavorite(
        favorite: Favorite
    ): Completable

    fun insertLastViewed(
        lastViewed: LastViewed
    ): Completable

    fun deleteAllLastViewed(
    ): Completable

    fun deleteAllFavorites(
    ): Completable

    fun deleteFavorite(
        favorite: Favorite
    ): Completable

    fun deleteLastViewed(
        lastViewed: LastViewed
    ): Completable

    fun cleanCountBySku(
        sku : String
    ): Completable

    fun insertBilletExpiringNotification(date : String): Completable
    fun deleteBilletExpiringNotification(): Completable
    fun getBilletExpiringNotification(): LiveData<List<NotificationFlagEntity>>
    fun updateCountFromPossiblesItemsToSendNotification(
        skusList : List<String>
    ): Completable

    /**
     * A null productType asks for every favorite rather than for the favorites of one type.
     */
    fun getLocalFavorites(productType: String?): Single<List<Favorite>>
    fun getLocalLastViewed(): Single<List<LastViewed>>
    /**
     * Emits an Int built from the favorite lookup for the sku, not a Boolean.
     */
    fun isFavorited(sku: String): Single<Int>
    fun getPossiblesSkusToSendNotification(): Single<List<String>>
    fun insertOrUpdateUserOptin(state: Boolean): Completable
    fun insertOrUpdateUserTelephone(state: Boolean, msisdn: String): Completable
    fun insertOrUpdateUser(user: User): Completable
}
