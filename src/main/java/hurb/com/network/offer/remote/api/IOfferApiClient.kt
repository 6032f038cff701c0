/*
 * Retrofit endpoint for offer suggestions: the offer id and suggestion type fill the path,
 * showNotActive=true is always sent, and any extra options are appended as query parameters.
 */
package hurb.com.network.offer.remote.api

import hurb.com.network.offer.remote.response.OfferSuggestions
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IOfferApiClient {

    @GET("/api/v1/offers/{id}/{type}?showNotActive=true")
    fun offerSuggestions(@Path("id") offerId: String, @Path("type") type: String, @QueryMap options: Map<String, String>): Single<Response<OfferSuggestions>>

}
