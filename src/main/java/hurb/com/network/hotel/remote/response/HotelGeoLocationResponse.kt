/*
 * Carries a hotel's position as nullable longitude and latitude strings and maps it to
 * HotelGeoLocation.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelGeoLocation

data class HotelGeoLocationResponse(
    var lon: String? = null,
    var lat: String? = null
) {
    /**
     * Arguments go by position, so lon then lat must keep the constructor's parameter order.
     */
    fun toHotelGeoLocation() = HotelGeoLocation(
        lon,
        lat
    )
}
