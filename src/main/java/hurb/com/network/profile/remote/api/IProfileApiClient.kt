/*
 * Retrofit service definition for the profile endpoints, mixing v1 and v2 paths. Most calls return
 * an RxJava Single of a Retrofit Response wrapping a network response type, so the caller sees the
 * HTTP status and error body along with the parsed body. The bookmark and saved-card calls return
 * Single<Any> with no Response wrapper, and getDeletionReasons is a suspend function returning the
 * Response directly. The user and opt-in writes send domain models as request bodies. Paths
 * starting with a slash resolve from the host root, while those without one resolve against the
 * base URL's own path.
 */
package hurb.com.network.profile.remote.api

import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import hurb.com.network.authentication.remote.response.OptInResponse
import hurb.com.network.profile.remote.response.BankResponse
import hurb.com.network.profile.remote.response.BookmarksListResponse
import hurb.com.network.profile.remote.response.CancellationReasonsListResponse
import hurb.com.network.profile.remote.response.CancellationReturnResponse
import hurb.com.network.profile.remote.response.CouponDataResponse
import hurb.com.network.profile.remote.response.CreditDataResponse
import hurb.com.network.profile.remote.response.CreditSummaryResponse
import hurb.com.network.profile.remote.response.CreditsBalanceResponse
import hurb.com.network.profile.remote.response.DdiResponse
import hurb.com.network.profile.remote.response.DeletionAccountReturnResponse
import hurb.com.network.profile.remote.response.DeletionConfirmationReturnResponse
import hurb.com.network.profile.remote.response.ListOrdersResponse
import hurb.com.network.profile.remote.response.OrderResponse
import hurb.com.network.profile.remote.response.ReasonResponse
import hurb.com.network.profile.remote.response.RecommendationsResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IProfileApiClient {
    @GET("api/v1/users/me")
    fun getUser(): Single<Response<AuthenticationResponse>>

    /**
     * Same path as getUser; PATCH sends the domain User serialized as the body, and the reply is
     * parsed as AuthenticationResponse, as in getUser.
     */
    @PATCH("api/v1/users/me")
    fun patchUser(@Body user: User): Single<Response<AuthenticationResponse>>


    /**
     * Retrofit URL-encodes orderID before substituting it into the path.
     */
    @POST("/api/v1/users/me/orders/{orderID}/cancel")
    fun postCancellation(@Path("orderID") orderID: String, @Body cancellationRequest: CancellationRequest): Single<Response<CancellationReturnResponse>>

    @GET("/api/v1/users/me/orders/cancel/reasons")
    fun getCancellationReasons(): Single<Response<CancellationReasonsListResponse>>

    /**
     * The query string is fixed inside the path, so every call sends the same currency, locale and
     * pos values; patchOptIn uses the same path without them.
     */
    @GET("/api/v1/users/me/opts/whatsapp?currency=BRL&locale=pt-BR&pos=br")
    fun getOptIn(): Single<Response<OptInResponse>>

    @PATCH("/api/v1/users/me/opts/whatsapp")
    fun patchOptIn(@Body optIn: OptIn): Single<Response<Any>>

    @GET("/api/v1/countries")
    fun getDdi(): Single<Response<List<DdiResponse>>>

    /**
     * The query names mix camelCase perPage with snake_case payment_status_group, and each Int is
     * sent as its decimal text, for example page=2.
     */
    @GET("api/v2/users/me/orders")
    fun getOrders(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Query("payment_status_group") paymentStatusGroup: String,
    ): Single<Response<ListOrdersResponse>>

    @GET("/api/v2/users/me/orders/{id}")
    fun getOrderById(@Path("id") id: String): Single<Response<OrderResponse>>

    @GET("api/v1/users/me/coupons")
    fun getCoupons(@Query("currencyBilling")currencyBilling: String): Single<Response<CouponDataResponse>>

    /**
     * The v2 balance sends the currency as creditCurrency, while the v1 call below sends it as
     * currencyBilling, although both Kotlin parameters are named currencyBilling.
     */
    @GET("api/v2/users/me/credits/balance")
    fun getCreditsBalance(@Query("creditCurrency")currencyBilling: String): Single<Response<CreditsBalanceResponse>>


    @GET("api/v1/users/me/credits/balance")
    fun getCreditData(@Query("currencyBilling")currencyBilling: String): Single<Response<CreditDataResponse>>


    @GET("api/v2/users/me/credits/summary")
    fun getCreditsSummary(): Single<Response<List<CreditSummaryResponse>>>

    @GET("/api/v1/banks")
    fun getBanks(): Single<Response<List<BankResponse>>>

    @GET("api/v1/users/me/bookmarks")
    fun getBookmarks(): Single<Response<BookmarksListResponse>>

    /**
     * Without a Response wrapper, a non-2xx reply reaches the subscriber as an HttpException error
     * rather than as a value.
     */
    @POST("api/v1/users/me/bookmarks/{sku}")
    fun postBookmarks(@Path("sku") sku: String): Single<Any>

    @DELETE("api/v1/users/me/bookmarks/{sku}")
    fun deleteBookmarks(@Path("sku") sku: String): Single<Any>

    @POST("api/v1/saved-credit-cards/delete/{cardReference}")
    fun postDeleteSavedCreditCard(@Path("cardReference") cardReference: String): Single<Any>

    @POST("/api/v1/users/me/delete/confirm")
    fun postAccountDeletion(@Body deletionAccount: DeletionAccount): Single<Response<DeletionAccountReturnResponse>>

    @POST("/api/v1/users/me/delete")
    fun postConfirmAccountDeletion(@Body deletionRequest: DeletionConfirmReasonRequest): Single<Response<DeletionConfirmationReturnResponse>>

    /**
     * Because this is a suspend function, it must be called from a coroutine, and it returns the
     * Response with no Rx wrapper.
     */
    @GET("/api/v1/users/me/delete/reasons")
    suspend fun getDeletionReasons(): Response<List<ReasonResponse>>

    /**
     * ResponseBody leaves the voucher body unparsed so the caller can stream it.
     */
    @GET("/api/v1/users/me/orders/operation/voucher/{operationId}")
    fun getOrderVoucher(@Path("operationId") operationId: Long): Single<Response<ResponseBody>>

    /**
     * updatePrices defaults to 1, so a call that passes only orderID still sends updatePrices=1.
     */
    @GET("/api/v1/users/me/orders/{orderID}/upsell")
    fun getRecommendations(@Path("orderID") orderID: String, @Query("updatePrices")updatePrices: Int = 1): Single<Response<RecommendationsResponse>>
}
