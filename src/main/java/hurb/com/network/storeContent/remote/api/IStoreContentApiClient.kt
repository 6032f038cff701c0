/*
 * Retrofit endpoint that GETs a store by id in the path, with language and currency sent as query
 * parameters.
 */
package hurb.com.network.storeContent.remote.api

import hurb.com.network.appconfig.remote.response.StoreContentConfigResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IStoreContentApiClient {
    /**
     * Returning Response keeps non-2xx replies as values, so callers can read their error body.
     */
    @GET("/api/v1/pos/{storeId}")
    fun getStoreContentByInformation(
        @Path("storeId") storeId: String,
        @Query("language") languageId: String,
        @Query("currency") currencyId: String
    ): Single<Response<StoreContentConfigResponse>>
}
