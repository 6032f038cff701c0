/*
 * Declares the Retrofit checkout endpoints: fetching or creating a cart, paying it, listing saved
 * cards and patching the current user. Every method returns a Single of a Retrofit Response, so
 * non-success status codes arrive as a Response the caller must check rather than as an error.
 */
package hurb.com.network.checkout.remote.api

import hurb.com.domain.authentication.model.User
import hurb.com.domain.checkout.model.CheckoutCartPayload
import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import hurb.com.network.checkout.remote.response.CheckoutCartResponse
import hurb.com.network.checkout.remote.response.SavedCreditCardsResponse
import hurb.com.network.profile.remote.response.OrderResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ICheckoutApiClient {

    /**
     * Loads an existing cart by its id. Because it is a POST, it also sends the cart payload as
     * the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/checkout/cart/{id}")
    fun getCart(@Path("id") id: String, @Body checkoutCartPayload: CheckoutCartPayload): Single<Response<CheckoutCartResponse>>

    @Headers("Content-Type: application/json")
    @POST("/api/v1/checkout/cart")
    fun createCart(@Body checkoutCartPayload: CheckoutCartPayload): Single<Response<CheckoutCartResponse>>

    @Headers("Content-Type: application/json")
    @POST("/api/v2/checkout/cart/{id}/pay")
    fun payCart(@Path("id") id: String, @Body checkoutPayment: CheckoutPaymentPayload): Single<Response<OrderResponse>>

    @Headers("Content-Type: application/json")
    @GET("/api/v1/saved-credit-cards/list")
    fun fetchSavedCreditCards(): Single<Response<SavedCreditCardsResponse>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @PATCH("api/v1/users/me")
    fun patchOptInTypeUser(@Body patchTypeUser: User): Single<Response<AuthenticationResponse>>

}
