/*
 * ProfileRemoteData serves profile, order, credit, bookmark, cancellation and account-deletion
 * data by calling a Retrofit-style REST client and an Apollo GraphQL client. Most REST methods
 * follow one path. They first store the response's error body as a string in the inherited
 * errorBody property. They then return the mapped body, or throw HurbException with the message
 * parsed from that stored string when the body is null. GraphQL methods fail on the first returned
 * error and convert the generated data types through the companion mappers. Both errorBody and
 * cancellationReturnResponse are shared mutable state, so each call overwrites what the last one
 * left.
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
import hurb.com.network.LoyaltyCardQuery
import hurb.com.network.OrderGenerateInstallmentPixMutation
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.moshi
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import hurb.com.network.profile.remote.api.IProfileApiClient
import hurb.com.network.profile.remote.response.CancellationReturnResponse
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

import okhttp3.ResponseBody

import com.apollographql.apollo3.rx3.rxSingle

/**
 * Takes the REST client and the GraphQL client factory from its caller; the Apollo client is read
 * from the factory on each GraphQL call.
 */
class ProfileRemoteData constructor(
  private val apiClient: IProfileApiClient,
  private val configClient: RemoteClientGraphqlFactory
) : BaseRemoteData(), IProfileRemoteData {

  /**
   * Sends the installment PIX mutation for the given order and installment number. The trailing !!
   * means a reply with no errors but missing data, or a result that is not an OrderPaymentPixSlip,
   * fails the Single with a NullPointerException.
   */
  override fun getOrderGenerateInstallmentPix(
    orderId: String,
    installmentNumber: Int
  ): Single<OrderPaymentPixSlip> {
    val client = configClient.apolloClient
    val mutationRequest = OrderGenerateInstallmentPixMutation(orderId, installmentNumber)
    return client.mutation(mutationRequest).rxSingle()
      .map {
        // Only the first GraphQL error is surfaced; its message becomes the GraphException, which
        // fails the Single before any data is read.
        it.errors?.firstOrNull()?.let { error -> throw GraphException(error.message) }

        (it.data as OrderGenerateInstallmentPixMutation.Data?)
          ?.orderGenerateInstallmentPix
          ?.asOrderPaymentPixSlip
          ?.let { slip -> toOrderPaymentPixSlip(slip) }!!
      }
  }

  /**
   * A missing loyaltyCard or myRewardNights does not fail here; toRewardNights turns that null
   * into an empty list.
   */
  override fun getRewardsNights(): Single<List<RewardNight>> {
    val client = configClient.apolloClient
    return client.query(LoyaltyCardQuery()).rxSingle()
        .map {
          it.errors?.firstOrNull()?.let { error -> throw GraphException(error.message) }

          toRewardNights(
              (it.data as LoyaltyCardQuery.Data?)
                  ?.loyaltyCard
                  ?.myRewardNights
          )
        }
  }

  /**
   * The voucher body is handed back as raw bytes, leaving content handling to the caller.
   */
  override fun getOrderVoucher(operationId: Long): Single<ResponseBody> {
    return apiClient.getOrderVoucher(operationId)
        .map {
          // string() reads the whole error stream, so it is done once and kept in errorBody for
          // the fallback parse below.
          this.errorBody = it.errorBody()?.string()
          it.body()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The reasons are emitted once as a single list inside the flow.
   */
  override fun getDeletionReasons(): Flow<List<hurb.com.domain.profile.model.Reason>> {
    return flow {
          safeCall {
            val response = apiClient.getDeletionReasons()
            errorBody = response.errorBody()?.string()
            val body = response.body()
            // This is stricter than the Single methods. A 200 response with body [] still throws
            // HurbException, as does any non-2xx status, even if a body was decoded.
            if (!response.isSuccessful || body == null || body is List<*> && body.isEmpty()) {
              throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
            }
            // After the null check, body is smart-cast to non-null, and each element is converted
            // with toReason.
            emit(body.map { it.toReason() })
          }
        }
  }

  /**
   * The currency code is passed to the API unchanged. A null body from an error status throws, and
   * a non-null body is mapped with toCoupon.
   */
  override fun getCouponData(currencyBilling: String): Single<CouponData> {
    return apiClient.getCoupons(currencyBilling)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toCoupon()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  override fun getCreditData(currencyBilling: String): Single<CreditData> {
    return apiClient.getCreditData(currencyBilling)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toCredit()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  override fun getCreditsBalance(currencyBilling: String): Single<CreditsBalance> {
    return apiClient.getCreditsBalance(currencyBilling)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toCreditsBalance()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * Unlike getDeletionReasons, an empty summary list here is returned as an empty list; only a
   * null body throws.
   */
  override fun getCreditSummary(): Single<List<CreditSummary>> {
    return apiClient.getCreditsSummary()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.map { response -> response.toCreditSummary() }
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * Each bank element is mapped individually, so the result has the same size and order as the API
   * list.
   */
  override fun getBanksList(): Single<List<Bank>> {
    return apiClient.getBanks()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.map { response -> response.toBank() }
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  override fun getUser(): Single<User> {
    return apiClient.getUser()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toUser()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  override fun getOptIn(): Single<OptIn> {
    return apiClient.getOptIn()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toOptIn()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * No error handling is applied here. The caller receives the raw Response and must check
   * isSuccessful itself.
   */
  override fun updateOptIn(state: Boolean, telephone: String?): Single<Response<Any>> {
      return apiClient.patchOptIn(AuthenticationResponse.requestFromUpdateOptIn(state, telephone))
  }

  /**
   * The DDI list follows the same rule: a null body throws, and an empty list is returned as is.
   */
  override fun getDdiList(): Single<List<Ddi>> {
    return apiClient.getDdi()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.map { response -> response.toDdi() }
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The same patchUser endpoint as updateUser is used, differing only in the request body built
   * from the two passwords.
   */
  override fun updateUserPassword(oldPassword: String, newPassword: String): Single<User> {
    return apiClient.patchUser(AuthenticationResponse.requestFromUpdateUserPassword(oldPassword, newPassword))
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toUser()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * Every field is nullable and is forwarded unchanged to requestFromUpdateUser, which decides how
   * absent values are encoded in the PATCH body.
   */
  override fun updateUser(
    email: String?,
    firstName: String?,
    lastName: String?,
    cpf: String?,
    country: String?,
    state: String?,
    gender: String?,
    birthday: String?,
    firstPhone: String?,
    secondPhone: String?,
    optInEmail: Boolean?,
    optInWhatsapp: Boolean?
  ): Single<User> {
    return apiClient.patchUser(
            AuthenticationResponse.requestFromUpdateUser(
                email,
                firstName,
                lastName,
                cpf,
                country,
                state,
                gender,
                birthday,
                firstPhone,
                secondPhone,
                optInEmail,
                optInWhatsapp
            )
        )
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toUser()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The paging values and the payment status group are passed straight through, with no range
   * checks made here.
   */
  override fun getListOrders(
    page: Int,
    perPage: Int,
    paymentStatusGroup: String
  ): Single<ListOrders> {
    return apiClient.getOrders(page, perPage, paymentStatusGroup)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toListOrder()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  override fun getOrder(id: String): Single<Order> {
    return apiClient.getOrderById(id)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toOrder()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * A null bookmark body throws HurbException; otherwise the whole response is converted with
   * toBookmarksList.
   */
  override fun getBookmarks(): Single<BookmarksList> {
    return apiClient.getBookmarks()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toBookmarksList()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * Adding and removing bookmarks return the API Single directly, so HTTP errors are not turned
   * into HurbException here.
   */
  override fun postBookmarks(sku: String): Single<Any> {
    return apiClient.postBookmarks(sku)
  }

  override fun deleteBookmarks(sku: String): Single<Any> {
    return apiClient.deleteBookmarks(sku)
  }

  override fun getCancellationReasons(): Single<ReasonsList> {
    return apiClient.getCancellationReasons()
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toReasonsList()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The result is resolved in three tiers: the success body, then a parsable error body, then an
   * exception. For example, a 4xx response whose error JSON includes "heading" and decodes cleanly
   * makes the Single succeed with a CancellationReturn instead of failing.
   */
  override fun postCancellation(
    orderID: String,
    cancellationRequest: CancellationRequest
  ): Single<CancellationReturn> {
    return apiClient.postCancellation(orderID, cancellationRequest)
        .map {
          this.errorBody = it.errorBody()?.string()

          // An error body containing "heading" is parsed as a cancellation return
          val cancellationReturn =
            it.body()?.toCancellationReturn()
                ?: this.errorBody?.takeIf { error -> error.contains("heading") }
                    ?.let(this::cancellationParseError)
                    ?.toCancellationReturn()
                ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)

          // The elvis chain either produces a value or throws, so this value is never null.
          cancellationReturn
        }
  }

  /**
   * The card reference is forwarded as is, and the raw API Single is returned with no body or
   * error mapping.
   */
  override fun postDeleteSavedCreditCard(cardReference: String): Single<Any> {
    return apiClient.postDeleteSavedCreditCard(cardReference)
  }

  override fun getRecommendations(orderID: String): Single<Recommendations> {
    return apiClient.getRecommendations(orderID)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toRecommendations()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The deletion request object is sent unchanged, and only a null response body is treated as
   * failure.
   */
  override fun postAccountDeletion(
    accountDeletion: DeletionAccount
  ): Single<DeletionAccountReturn> {
    return apiClient.postAccountDeletion(accountDeletion)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toDeletionAccountReturn()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * The confirmation follows the same rule: the body is mapped with toDeletionConfirmReturn, or
   * HurbException is thrown from the stored error body.
   */
  override fun postConfirmAccountDeletion(
    confirmAccountDeletionRequest: DeletionConfirmReasonRequest
  ): Single<DeletionConfirmReturn> {
    return apiClient.postConfirmAccountDeletion(confirmAccountDeletionRequest)
        .map {
          this.errorBody = it.errorBody()?.string()
          it.body()?.toDeletionConfirmReturn()
              ?: throw HurbException(parseJsonKrakenError(this.errorBody)?.error?.message)
        }
  }

  /**
   * Each successful decode in cancellationParseError overwrites this value. A decode that throws
   * leaves the previous value in place, while fromJson returning null stores null.
   */
  private var cancellationReturnResponse: CancellationReturnResponse? = null

  /**
   * Null input and any decoding exception both yield null. That null sends postCancellation on to
   * its HurbException branch.
   */
  private fun cancellationParseError(error: String?): CancellationReturnResponse? {
    if (error == null) return null
    return try {
      // The adapter is built from the shared moshi instance on every call.
      val adapter = moshi.adapter(CancellationReturnResponse::class.java)
      cancellationReturnResponse = adapter.fromJson(error)
      cancellationReturnResponse
    } catch (e: Exception) {
      null
    }
  }

  companion object {
    /**
     * The three generated fields are copied positionally into the domain model with no conversion.
     */
    fun toOrderPaymentPixSlip(
      orderPaymentPixSlip: OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip
    ): OrderPaymentPixSlip {
      return OrderPaymentPixSlip(
              orderPaymentPixSlip.qrcodeData,
              orderPaymentPixSlip.qrcode,
              orderPaymentPixSlip.expirationDate
      )
    }

    /**
     * A null list gives an empty result. Otherwise each night keeps its id, product, averageValue
     * and expiresAt in the original order.
     */
    fun toRewardNights(rewardNights: List<LoyaltyCardQuery.MyRewardNight>?): List<RewardNight> {
      return rewardNights?.map { night ->
              RewardNight(
                night.id,
                night.product,
                night.averageValue,
                night.expiresAt
              )
            }
          .orEmpty()
    }
  }
}
