/*
 * Declares the calls that fetch a hotel, its reviews and its recommendations as RxJava Singles,
 * with optional search or locale values passed in name-keyed maps.
 */
package hurb.com.network.hotel.remote

import hurb.com.domain.hotel.model.ApiReviews
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.profile.model.UnifiedItem
import io.reactivex.rxjava3.core.Single

interface IHotelRemoteData {
    fun getHotel(hotelId: String, mapRequest: HashMap<String, Any?>): Single<Hotel>
    fun getReviews(sku: String, requestMap: HashMap<String, Any?>): Single<ApiReviews>
    fun getHotelRecommendation(mapRequest: HashMap<String, Any?>, hotelId: String): Single<List<UnifiedItem>>
}
