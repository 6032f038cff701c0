/*
 * Declares the profile data contract used by the domain: account and opt-in data, orders and
 * payments, credits and coupons, cancellation and account deletion, billet reminders, favorites,
 * last viewed items and bookmarks. Callers depend only on this interface and receive RxJava types,
 * a coroutine Flow or LiveData.
 */
package hurb.com.domain.profile

import androidx.lifecycle.LiveData
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.Bank
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.BookmarksList
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.CancellationReturn
import hurb.com.domain.profile.model.CouponData
import hurb.com.domain.profile.model.CreditData
import hurb.com.domain.profile.model.CreditSummary
import hurb.com.domain.profile.model.CreditsBalance
import hurb.com.domain.profile.model.Ddi
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionAccountReturn
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.domain.profile.model.DeletionConfirmReturn
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.profile.model.ListOrders
import hurb.com.domain.profile.model.NotificationFlag
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import hurb.com.domain.profile.model.Reason
import hurb.com.domain.profile.model.ReasonsList
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.profile.model.RewardNight
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody

/**
 * Remote calls return Single with a value, local writes and deletes return Completable with none; deletion
 * reasons alone use Flow and the billet notification is exposed as LiveData.
 */
interface IProfileRepository {

    fun getUser(): Single<User>
    fun getOptIn(): Single<OptIn>
    /**
     * Only gender, birthday and the two opt-in flags may be null; every other field, including
     * both phones, must be given, and the updated User comes back.
     */
    fun updateUser(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String?,
        birthday: String?,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Single<User>

    /**
     * Takes the opt-in state together with a telephone and answers with an Int rather than a User.
     */
    fun updateOptIn(state: Boolean, telephone: String): Single<Int>
    fun updateUserPassword(oldPassword: String, newPassword: String): Single<User>
    fun postAccountDeletion(deletionAccount: DeletionAccount): Single<DeletionAccountReturn>
    fun getBanksList(): Single<List<Bank>>
    fun getDdiList(): Single<List<Ddi>>
    /**
     * Orders are paged through page and perPage, and paymentStatusGroup is passed as a plain
     * String.
     */
    fun getListOrders(page: Int, perPage: Int, paymentStatusGroup: String): Single<ListOrders>
    /**
     * Coupon data, credit data and the credits balance are each requested for a given billing
     * currency.
     */
    fun getCouponData(currencyBilling: String): Single<CouponData>
    fun getCreditData(currencyBilling: String): Single<CreditData>
    /**
     * Orders are looked up by a String id, while the voucher call takes a Long operationId.
     */
    fun getOrder(id:String): Single<Order>
    /**
     * The voucher comes back as a raw ResponseBody body rather than a domain model.
     */
    fun getOrderVoucher(operationId: Long): Single<ResponseBody>
    fun getOrderGenerateInstallmentPix(orderId: String, installmentNumber: Int): Single<OrderPaymentPixSlip>
    fun postCancellation(orderID: String, cancellationRequest: CancellationRequest): Single<CancellationReturn>
    fun getCancellationReasons(): Single<ReasonsList>
    fun getRecommendations(orderID: String): Single<Recommendations>
    fun getDeletionReasons(): Flow<List<Reason>>
    /**
     * Confirming account deletion is a separate call from postAccountDeletion, with its own
     * request and return types.
     */
    fun postConfirmAccountDeletion(deletionRequest: DeletionConfirmReasonRequest): Single<DeletionConfirmReturn>
    fun getCreditSummary(): Single<List<CreditSummary>>
    fun getCreditsBalance(currencyBilling: String): Single<CreditsBalance>
    fun getRewardsNights(): Single<List<RewardNight>>

    /**
     * The billet calls store reminders and an expiring-notification flag; the flag is read as a
     * nullable NotificationFlag and is set from a date String.
     */
    fun insertBilletReminder(billetReminder: BilletReminder): Completable
    fun getBilletExpiringNotification(): LiveData<NotificationFlag?>
    fun insertBilletExpiringNotification(date: String): Completable
    fun deleteBilletExpiringNotification(): Completable
    /**
     * These calls read a list of SKU strings, reset the count for one SKU, or update the counts
     * for a given list.
     */
    fun getPossiblesSkusToSendNotification(): Single<List<String>>
    fun cleanCountBySku(sku: String): Completable
    fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): Completable
    fun deleteFavorite(favorite: Favorite): Completable
    fun getLocalFavorites(productType: String?): Single<List<Favorite>>
    fun insertFavorite(favorite: Favorite): Completable
    /**
     * Answers with an Int for the given SKU rather than a Boolean.
     */
    fun isFavorited(sku: String): Single<Int>
    fun deleteAllFavorites(): Completable
    fun insertLastViewed(lastViewed: LastViewed): Completable
    fun getLocalLastViewed(): Single<List<LastViewed>>
    fun deleteLastViewed(lastViewed: LastViewed): Completable
    fun deleteAllLastViewed(): Completable
    /**
     * Removes a saved card by its reference and emits no value.
     */
    fun postDeleteSavedCreditCard(cardReference: String): Completable

    /**
     * Bookmarks are read as one BookmarksList and are added or removed by SKU, with each write
     * giving no value.
     */
    fun getBookmarks(): Single<BookmarksList>
    fun postBookmarks(sku: String): Completable

    fun deleteBookmarks(sku: String): Completable
}
