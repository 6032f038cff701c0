/*
 * Holds one attribute record as parsed from the hotel API and copies its four nullable fields
 * unchanged into the domain Attributes model.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Attributes

data class AttributesResponse(
        var id: String? = null,
        var rating: Double? = null,
        var name: String? = null,
        var image: String? = null

) {
    fun toAttributes(): Attributes {
        return Attributes(
                id = id,
                rating = rating,
                name = name,
                image = image)
    }
}
