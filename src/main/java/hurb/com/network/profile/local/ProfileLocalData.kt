/*
 * Implements the local profile store on two backends: the AppDatabase DAOs hold reminders,
 * favorites, last viewed items and notification flags, and Hawk key-value storage holds the user
 * under a single key. Each Rx method wraps its work in create, so storage is not touched until the
 * result is subscribed to, and the work runs on the subscribing thread. Reads turn a null DAO
 * result into a generic BaseThrowable error. The user writes load the stored User, change it and
 * put it back.
 */
package hurb.com.network.profile.local

import androidx.lifecycle.LiveData
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.Error
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.LastViewed
import hurb.com.network.database.AppDatabase
import hurb.com.network.profile.local.database.BilletReminderEntity
import hurb.com.network.profile.local.database.FavoriteEntity
import hurb.com.network.profile.local.database.LastViewedEntity
import hurb.com.network.profile.local.database.NotificationFlagEntity
import hurb.com.network.utils.afterNowTime
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import logging.Logger

class ProfileLocalData(
    private val appDatabase: AppDatabase
) : IProfileLocalData {


    override fun insertBilletReminder(billetReminderItem: BilletReminder): Completable {
        // Nothing is written until subscription. An exception thrown by the DAO still reaches
        // subscribers as an error, because create catches it.
        return Completable.create { emitter ->
            this.appDatabase.billetReminderItemAccess().insert(BilletReminderEntity.fromBilletReminder(billetReminderItem))
            emitter.onComplete()
        }
    }

    override fun insertFavorite(favorite: Favorite): Completable {
        return Completable.create { emitter ->
            this.appDatabase.favoriteDao().insert(FavoriteEntity.fromFavorite(favorite))
            emitter.onComplete()
        }
    }

    override fun insertLastViewed(lastViewed: LastViewed): Completable {
        return Completable.create { emitter ->
            try {
                appDatabase.lastViewedDao().insert(LastViewedEntity.fromLastViewed(lastViewed))
                emitter.onComplete()
            } catch (e: Exception) {
                Logger.tag("Error Insert LastViewed").log(e.message ?: "")
                emitter.onError(e)
            }
        }
    }

    override fun deleteAllLastViewed(): Completable {
        return Completable.create { emitter ->
            this.appDatabase.lastViewedDao().deleteAllLastViewed()
            emitter.onComplete()
        }
    }

    override fun deleteAllFavorites(): Completable {
        return Completable.create { emitter ->
            appDatabase.favoriteDao().deleteAllFavorites()
            emitter.onComplete()
        }
    }

    override fun deleteFavorite(favorite: Favorite): Completable {
        return Completable.create { emitter ->
            appDatabase.favoriteDao().delete(FavoriteEntity.fromFavorite(favorite))
            emitter.onComplete()
        }
    }

    override fun deleteLastViewed(lastViewed: LastViewed): Completable {
        return Completable.create { emitter ->
            try {
                // The entity is built inside the try, so a failure while mapping is logged and
                // reported in the same way as a DAO failure.
                val entity = LastViewedEntity.fromLastViewed(lastViewed)
                appDatabase.lastViewedDao().delete(entity)
                emitter.onComplete()
            } catch (e: Exception) {
                Logger.tag("Error Delete LastViewed").log(e.message ?: "")
                emitter.onError(e)
            }
        }
    }


    override fun cleanCountBySku(sku: String): Completable {
        return Completable.create { emitter ->
            this.appDatabase.lastViewedDao().cleanCountBySku(sku)
            emitter.onComplete()
        }
    }

    override fun insertBilletExpiringNotification(date: String) : Completable {
        return Completable.create { emitter ->
            val billetNotificationFlag = NotificationFlagEntity(0, "billet_expiring", date)
            this.appDatabase.notificationFlagDao().insertBilletExpiringNotification(billetNotificationFlag)
            emitter.onComplete()
        }
    }

    override fun deleteBilletExpiringNotification(): Completable {
        return Completable.create { emitter ->
            this.appDatabase.notificationFlagDao().deleteBilletExpiringNotification()
            emitter.onComplete()
        }
    }

    override fun getBilletExpiringNotification(): LiveData<List<NotificationFlagEntity>> {
            // Returned directly rather than wrapped in Rx, so callers observe the query result
            // through LiveData instead of subscribing.
            return this.appDatabase.notificationFlagDao().getBilletExpiringNotification("billet_expiring")
    }

    override fun updateCountFromPossiblesItemsToSendNotification(skusList : List<String>): Completable {
        return Completable.create { emitter ->
            this.appDatabase
                    .lastViewedDao().run {
                        updateCountFromPossiblesItemsToSendNotification(skusList)
                    }
            emitter.onComplete()
        }
    }

    override fun getLocalFavorites(productType: String?): Single<List<Favorite>> {
        return Single.create { emitter ->
            if (productType != null) {
                appDatabase.favoriteDao().getAllFavoritesByType(productType)?.run {
                    emitter.onSuccess(map {
                        it.toFavorite()
                    })
                } ?: emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
            } else {
                appDatabase.favoriteDao().getAllFavorites()?.run {
                    emitter.onSuccess(map {
                        it.toFavorite()
                    })
                } ?: emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
            }
        }
    }

    override fun getLocalLastViewed(): Single<List<LastViewed>> {
        return Single.create { emitter ->
            appDatabase.lastViewedDao().getLastViewedItems()?.run {
                emitter.onSuccess(map {
                    // Entities whose checkin is not after now lose both dates before mapping. For
                    // example, a stay whose checkin has passed is returned without checkin or
                    // checkout. The change is made on the loaded entities and is not saved back
                    // here.
                    if (!it.checkin.afterNowTime()) {
                        it.checkin = null
                        it.checkout = null
                    }
                    it.toLastViewed()
                })
            } ?: emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
        }
    }

    override fun isFavorited(sku: String): Single<Int> {
        return Single.create { emitter ->
            appDatabase.favoriteDao().isFavorited(sku)?.run {
                emitter.onSuccess(
                    this.toInt()
                )
            } ?: emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
        }
    }

    override fun getPossiblesSkusToSendNotification(): Single<List<String>> {
        return Single.create { emitter ->
            appDatabase
                    .lastViewedDao().getPossiblesSkusToSendNotification()?.run {
                        emitter.onSuccess(this)
                    }?: emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
        }
    }

    override fun insertOrUpdateUserOptin(state: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                // Hawk returns null when nothing is stored under the key, and in that case the
                // opt-in flag is not set.
                val user = Hawk.get<User>(USER)
                user?.optInWhatsapp = state
                Hawk.put(USER, user)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun insertOrUpdateUserTelephone(
        state: Boolean, msisdn: String
    ): Completable {
        return Completable.create { emitter ->
            try {
                val user = Hawk.get<User>(USER)
                user?.apply {
                    val telephone = telephone
                    // Only the first telephone whose type is whatsapp gets the new msisdn, changed
                    // in place. With no such entry the number is dropped, but the opt-in state is
                    // still applied.
                    val telephoneWhatsApp = telephone?.find { it.type == "whatsapp" }
                    telephoneWhatsApp?.msisdn = msisdn
                    this.telephone = telephone
                    optInWhatsapp = state
                }
                Hawk.put(USER, user)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun insertOrUpdateUser(user: User): Completable {
        return Completable.create { emitter ->
            try {
                var userToCreate: User = user;
                // When a user is already stored, only the listed profile fields are copied onto
                // it, so its other fields survive. Otherwise the given user is stored as a whole.
                Hawk.get<User>(USER)?.run {
                    email = user.email
                    firstName = user.firstName
                    lastName = user.lastName
                    homeAddress = user.homeAddress
                    gender = user.gender
                    birthday = user.birthday
                    telephone = user.telephone
                    optIn = user.optIn
                    optInEmail = user.optInEmail
                    optInWhatsapp = user.optInWhatsapp

                    userToCreate = this
                }
                Hawk.put(USER, userToCreate)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    companion object {
        /**
         * Hawk key shared by the three user methods. Changing it loses access to a user stored
         * under the old key.
         */
        const val USER = "br.com.drarerio.USER"
    }
}
