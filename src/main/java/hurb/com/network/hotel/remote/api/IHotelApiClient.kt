/*
 * Declares two Retrofit GET endpoints that fetch hotel data as RxJava Singles. Both take the same
 * optional stay filters plus a free-form query map. Bodies are wrapped in a Response, so an HTTP
 * error status reaches the caller as a value rather than as a stream error.
 */
package hurb.com.network.hotel.remote.api

import hurb.com.network.hotel.remote.response.HotelDetailResponse
import hurb.com.network.hotel.remote.response.RecommendationHotelsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IHotelApiClient {

    /**
     * The path id picks the hotel whose recommendations are fetched. Null filters are left out of
     * the URL, and options has no default, so callers pass a map, even an empty one.
     */
    @GET("/api/v1/hotels/{id}/recommendations")
    fun recommendationsHotels(
            @Path("id") offerId: String,
            @Query("checkin") checkIn: String? = null,
            @Query("checkout") checkOut: String? = null,
            @Query("rooms") rooms: Int? = null,
            @Query("adults") adults: Int? = null,
            @Query("children") children: Int? = null,
            @Query("childrenAge") childrenAge: String? = null,
            @QueryMap options: Map<String, String>
    ): Single<Response<RecommendationHotelsResponse>>

    @GET("/api/v1/hotels/{id}")
    fun detailHotel(
            @Path("id") hotelId: String,
            @Query("checkin") checkIn: String? = null,
            @Query("checkout") checkOut: String? = null,
            @Query("rooms") rooms: Int? = null,
            @Query("adults") adults: Int? = null,
            @Query("children") children: Int? = null,
            @Query("childrenAge") childrenAge: String? = null,
            @QueryMap options: Map<String, String> ): Single<Response<HotelDetailResponse>>
}
