/*
 * Retrofit GET request for the setup endpoint. Callers' forceSkip is sent as forceGeolocation, and
 * null arguments are left out of the query. Returning a Response lets non-success codes emit with
 * a null body.
 */
package hurb.com.network.appconfig.remote.api

import hurb.com.network.appconfig.remote.response.AppConfigResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IAppConfigApiClient {
    @GET("/api/v1/pos/setup")
    fun getAppConfig(
        @Query("locale") locale: String?,
        @Query("forceGeolocation") forceGeolocation: Boolean?,
        @Query("pos") pos: String?,
        @Query("language") language: String?,
        @Query("currency") currency: String?
    ): Single<Response<AppConfigResponse>>
}
