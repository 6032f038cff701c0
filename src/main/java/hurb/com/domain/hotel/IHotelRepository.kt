package hurb.com.domain.hotel

import hurb.com.domain.hotel.model.ApiReviews
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.profile.model.UnifiedItem
import ns.a0_2

interface IHotelRepository {

    fun getHotelRecommendation(mapRequest: HashMap<String, Any>, hotelId: String): a0_2<List<UnifiedItem>>
  fun getHotel(hotelId: String, mapRequest: HashMap<String, Any>): a0_2<Hotel>
  /**
   * sku may be null; how that is handled is left to the implementation.
   */
  fun getReviews(sku: String?, requestMap: HashMap<String, Any>): a0_2<ApiReviews>
}
