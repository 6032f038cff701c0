/*
 * Holds an amenity name from the network and copies it into the domain Amenity, where a null name
 * stays null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Amenity

data class AmenityResponse(
    var name: String? = null,
) {
    fun toAmenity(): Amenity {
        return Amenity(
            name = name,
        )
    }
}
