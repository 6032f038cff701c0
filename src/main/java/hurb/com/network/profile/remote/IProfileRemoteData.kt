/*
 * Declares the profile-area remote operations in terms of domain models: the user record and
 * password, opt-ins, country dialing codes, orders and their cancellation, coupons and credits,
 * banks, bookmarks, reward nights, saved cards, account deletion, Pix installments, vouchers and
 * recommendations. Each member other than getDeletionReasons returns an RxJava Single, which emits
 * one value or one error once subscribed. A few results keep transport types: updateOptIn yields a
 * Retrofit Response, getOrderVoucher a raw OkHttp ResponseBody, and the bookmark and saved-card
 * members yield Any. The members are independent, with no required call order.
 */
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

import kotlinx.coroutines.flow.Flow

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface IProfileRemoteData {
    fun getUser(): Single<User>
    /**
     * Every one of the twelve parameters is nullable, so one call covers identity, location, phone
     * and both opt-in flags.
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
    ): Single<User>

    fun updateUserPassword(oldPassword: String, newPassword: String): Single<User>
    fun postCancellation(
        orderID: String,
        cancellationRequest: CancellationRequest
    ): Single<CancellationReturn>

    fun getCancellationReasons(): Single<ReasonsList>
    /**
     * Returns the Retrofit Response itself rather than a domain model, so callers judge success
     * from its status code; telephone may be null.
     */
    fun updateOptIn(state: Boolean, telephone: String?): Single<Response<Any>>
    fun getOptIn(): Single<OptIn>
    fun getDdiList(): Single<List<Ddi>>
    /**
     * page and perPage pick a window of the order list, and paymentStatusGroup narrows it to one
     * group of payment statuses.
     */
    fun getListOrders(page: Int, perPage: Int, paymentStatusGroup:String): Single<ListOrders>
    fun getOrder(id: String): Single<Order>
    /**
     * The coupon and credit reads each take the billing currency as a plain string, except
     * getCreditSummary, which takes no currency.
     */
    fun getCouponData(currencyBilling: String): Single<CouponData>

    fun getCreditsBalance(currencyBilling: String): Single<CreditsBalance>
    fun getCreditData(currencyBilling: String): Single<CreditData>
    fun getCreditSummary(): Single<List<CreditSummary>>

    fun getBanksList(): Single<List<Bank>>
    fun getBookmarks(): Single<BookmarksList>
    /**
     * These three return Single<Any>, so a caller learns only whether the call completed or
     * failed, with no typed body.
     */
    fun postBookmarks(sku: String): Single<Any>
    fun deleteBookmarks(sku: String): Single<Any>
    fun getRewardsNights(): Single<List<RewardNight>>
    fun postDeleteSavedCreditCard(cardReference: String): Single<Any>
    /**
     * Account deletion uses two separate requests, each with its own request and return model.
     */
    fun postAccountDeletion(accountDeletion: DeletionAccount): Single<DeletionAccountReturn>
    fun postConfirmAccountDeletion(confirmAccountDeletionRequest: DeletionConfirmReasonRequest): Single<DeletionConfirmReturn>
    /**
     * Unlike the other members, this returns Flow rather than an Single wrapper.
     */
    fun getDeletionReasons(): Flow<List<hurb.com.domain.profile.model.Reason>>
    /**
     * installmentNumber picks which installment of the order the Pix payment data is for.
     */
    fun getOrderGenerateInstallmentPix(orderId: String,installmentNumber:Int): Single<OrderPaymentPixSlip>
    /**
     * The voucher comes back as a raw ResponseBody, which the caller must read and close;
     * operationId is a Long, unlike the String order ids elsewhere.
     */
    fun getOrderVoucher(operationId: Long): Single<ResponseBody>
    fun getRecommendations(orderID: String): Single<Recommendations>
}
