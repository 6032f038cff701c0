/*
 * Converts an amenity payload to domain Amenities, copying the nullable id, category id and name.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Amenities

data class AmenitiesResponse(
    var id: Int? = null,
    var categoryId: Int? = null,
    var name: String? = null
) {
    fun toAmenities() = Amenities(
        id = this.id,
        categoryId = this.categoryId,
        name = this.name
    )
}
