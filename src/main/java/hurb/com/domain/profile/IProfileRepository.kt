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
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import hurb.com.domain.profile.model.ReasonsList
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.profile.model.RewardNight
import hx.c_2
import ns.a0_2
import ns.b_2
import sx.e0_2

/**
 * Remote calls return a0_2 with a value, local writes and deletes return b_2 with none; deletion
 * reasons alone use c_2 and the billet notification is exposed as LiveData.
 */
interface IProfileRepository {

    fun getUser(): a0_2<User>
    fun getOptIn(): a0_2<OptIn>
    /**
     * Every profile field is sent together, so callers must pass current values for fields they do
     * not change; only the two opt-in flags are nullable.
     */
    fun updateUser(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String,
        birthday: String,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): a0_2<User>

    fun updateOptIn(state: Boolean, telephone: String): a0_2<Int>
    fun updateUserPassword(oldPassword: String, newPassword: String): a0_2<User>
    fun postAccountDeletion(deletionAccount: DeletionAccount): a0_2<DeletionAccountReturn>
    fun getBanksList(): a0_2<List<Bank>>
    fun getDdiList(): a0_2<List<Ddi>>
    /**
     * Paging is by page number and page size, filtered by one payment status group string.
     */
    fun getListOrders(page: Int, perPage: Int, paymentStatusGroup: String): a0_2<ListOrders>
    fun getCouponData(currencyBilling: String): a0_2<CouponData>
    fun getCreditData(currencyBilling: String): a0_2<CreditData>
    fun getOrder(id:String): a0_2<Order>
    /**
     * The voucher comes back as a raw e0_2 body rather than a domain model.
     */
    fun getOrderVoucher(operationId: Long): a0_2<e0_2>
    fun getOrderGenerateInstallmentPix(orderId: String, installmentNumber: Int): a0_2<OrderPaymentPixSlip>
    fun postCancellation(orderID: String, cancellationRequest: CancellationRequest): a0_2<CancellationReturn>
    fun getCancellationReasons(): a0_2<ReasonsList>
    fun getRecommendations(orderID: String): a0_2<Recommendations>
    fun getDeletionReasons(): c_2
    fun postConfirmAccountDeletion(deletionRequest: DeletionConfirmReasonRequest): a0_2<DeletionConfirmReturn>
    fun getCreditSummary(): a0_2<List<CreditSummary>>
    fun getCreditsBalance(currencyBilling: String): a0_2<CreditsBalance>
    fun getRewardsNights(): a0_2<List<RewardNight>>

    fun insertBilletReminder(billetReminder: BilletReminder): b_2
    fun getBilletExpiringNotification(): LiveData<*>
    fun insertBilletExpiringNotification(date: String): b_2
    fun deleteBilletExpiringNotification(): b_2
    /**
     * Paired with the count update and per-sku reset below, these track which skus may get a
     * notification.
     */
    fun getPossiblesSkusToSendNotification(): a0_2<List<String>>
    fun cleanCountBySku(sku: String): b_2
    fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): b_2
    fun deleteFavorite(favorite: Favorite): b_2
    fun getLocalFavorites(productType: String): a0_2<List<Favorite>>
    fun insertFavorite(favorite: Favorite): b_2
    fun isFavorited(sku: String): a0_2<Int>
    fun deleteAllFavorites(): b_2
    fun insertLastViewed(lastViewed: LastViewed): b_2
    fun getLocalLastViewed(): a0_2<List<LastViewed>>
    fun deleteLastViewed(lastViewed: LastViewed): b_2
    fun deleteAllLastViewed(): b_2
    fun postDeleteSavedCreditCard(cardReference: String): b_2

    /**
     * Bookmarks are remote and keyed by sku, separate from the local favorites above.
     */
    fun getBookmarks(): a0_2<BookmarksList>
    fun postBookmarks(sku: String): b_2

    fun deleteBookmarks(sku: String): b_2
}
