/*
 * Declares the Retrofit endpoints for sign-in, logout, sign-up, password recovery, profile update
 * and token validation, mostly returning RxJava Singles.
 */
package hurb.com.network.authentication.remote.api

import hurb.com.domain.authentication.model.User
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface ILoginApiClient {

    @POST("api/v1/users/login")
    fun signIn(@Body login: Login): Single<Response<AuthenticationResponse>>

    @POST("api/v1/users/me/logout")
    fun logout(): Single<Any>

    /**
     * Unlike the others, this is a suspend call that is awaited in a coroutine.
     */
    @POST("api/v1/users/")
    suspend fun signUp(@Body user: CreateUser): Response<AuthenticationResponse>

    @POST("api/v1/users/password/recovery")
    fun lostPassword(@Body login: Login): Single<Any>

    @PATCH("api/v1/users/me")
    fun updateUserInfo(
        @Body user: User
    ): Single<Response<AuthenticationResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/api/v1/users/validate")
    fun isValidUserToken(): Single<Any>
}
