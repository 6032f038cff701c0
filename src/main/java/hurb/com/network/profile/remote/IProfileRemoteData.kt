package hurb.com.network.profile.remote

import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.Bank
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
import hurb.com.domain.profile.model.ListOrders
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import hurb.com.domain.profile.model.ReasonsList
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.profile.model.RewardNight

import hx.c_2

import ns.a0_2

import sx.e0_2

import retrofit2.Response

/**
 * Remote profile operations in domain types. Implementations turn the API client's wire responses
 * into these models.
 */
interface IProfileRemoteData {
    fun getUser(): a0_2<User>
    /**
     * Every argument is nullable, so a caller can fill in only the fields it means to change.
     */
    fun updateUser(
        email:String?,
        firstName:String?,
        lastName:String?,
        cpf:String?,
        country:String?,
        state:String?,
        gender:String?,
        birthday:String?,
        firstPhone:String?,
        secondPhone:String?,
        optInEmail:Boolean?,
        optInWhatsapp:Boolean?
    ): a0_2<User>

    fun updateUserPassword(oldPassword: String?, newPassword: String?): a0_2<User>
    fun postCancellation(
        orderID: String,
        cancellationRequest: CancellationRequest
    ): a0_2<CancellationReturn>

    fun getCancellationReasons(): a0_2<ReasonsList>
    fun updateOptIn(state: Boolean, telephone: String): a0_2<Response<Any>>
    fun getOptIn(): a0_2<OptIn>
    fun getDdiList(): a0_2<List<Ddi>>
    /**
     * The result type allows null, so callers must handle a missing order list as well as an empty
     * one.
     */
    fun getListOrders(page: Int, perPage: Int, paymentStatusGroup:String): a0_2<ListOrders?>
    fun getOrder(id: String): a0_2<Order>
    fun getCouponData(currencyBilling: String): a0_2<CouponData>

    fun getCreditsBalance(currencyBilling: String): a0_2<CreditsBalance>
    fun getCreditData(currencyBilling: String): a0_2<CreditData>
    fun getCreditSummary(): a0_2<List<CreditSummary>>

    fun getBanksList(): a0_2<List<Bank>>
    fun getBookmarks(): a0_2<BookmarksList>
    fun postBookmarks(sku: String): a0_2<Any>
    fun deleteBookmarks(sku: String): a0_2<Any>
    /**
     * Null is a possible result here, separate from an empty list of reward nights.
     */
    fun getRewardsNights(): a0_2<List<RewardNight>?>
    fun postDeleteSavedCreditCard(cardReference: String): a0_2<Any>
    fun postAccountDeletion(accountDeletion: DeletionAccount): a0_2<DeletionAccountReturn>
    fun postConfirmAccountDeletion(confirmAccountDeletionRequest: DeletionConfirmReasonRequest): a0_2<DeletionConfirmReturn>
    /**
     * Unlike the other members, this returns c_2 rather than an a0_2 wrapper.
     */
    fun getDeletionReasons(): c_2
    /**
     * installmentNumber picks which installment of the order the Pix payment is generated for. The
     * result may be null.
     */
    fun getOrderGenerateInstallmentPix(orderId: String,installmentNumber:Int): a0_2<OrderPaymentPixSlip?>
    fun getOrderVoucher(operationId: Long): a0_2<e0_2>
    fun getRecommendations(orderID: String): a0_2<Recommendations>
}
