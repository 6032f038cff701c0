package hurb.com.network.search.remote.api

import io.reactivex.rxjava3.core.Single
import hurb.com.network.search.remote.request.ApiPriceRequest
import hurb.com.network.search.remote.response.ApiAppLinkResponse
import hurb.com.network.search.remote.response.ApiPriceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for search endpoints; calls return Single, so nothing is sent until it is
 * subscribed.
 */
interface ISearchApiClient {

    @POST("/api/v1/pricing")
    fun pricing(@Body request: ApiPriceRequest): Single<ApiPriceResponse>

    @GET("/api/v1/universal-link")
    fun appLinks(@Query("url") url: String, @QueryMap options: Map<String, String>): Single<Response<ApiAppLinkResponse>>

}
