/*
 * Contract for hotel data sources that return RxJava Singles for recommendations, hotel details
 * and reviews.
 */
package hurb.com.domain.hotel

import hurb.com.domain.hotel.model.ApiReviews
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.profile.model.UnifiedItem
import io.reactivex.rxjava3.core.Single

interface IHotelRepository {

    fun getHotelRecommendation(mapRequest: HashMap<String, Any?>, hotelId: String): Single<List<UnifiedItem>>
  /**
   * The argument order differs from getHotelRecommendation: the hotel id comes first here.
   */
  fun getHotel(hotelId: String, mapRequest: HashMap<String, Any?>): Single<Hotel>
  fun getReviews(sku: String, requestMap: HashMap<String, Any?>): Single<ApiReviews>
}
