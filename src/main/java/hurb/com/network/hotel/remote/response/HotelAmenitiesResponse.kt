/*
 * Represents one hotel amenity from the API and maps it to the domain model.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelAmenities

data class HotelAmenitiesResponse(
        var id: Int = 0,
        var featured: Boolean = false,
        var label: String? = null
) {
    fun toHotelAmenities(): HotelAmenities {
        return HotelAmenities(
                id = id,
                featured = featured,
                label = label)
    }
}
