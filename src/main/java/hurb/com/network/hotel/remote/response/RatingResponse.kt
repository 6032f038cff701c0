/*
 * Converts the network rating summary into the domain Rating, copying average, image and count
 * directly and passing each composite, attribute and trip-type entry to its own converter.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Rating

data class RatingResponse(
    var average: Double? = null,
    var image: String? = null,
    var count: Int? = null,
    var composite: List<CompositeResponse>? = null,
    var attributes: List<AttributesResponse>? = null,
    var tripTypes: List<TripTypesResponse>? = null
) {
    /**
     * A null list stays null, and a present list is mapped item by item, keeping its order and
     * length.
     */
    fun toRating(): Rating = Rating(
        average = average,
        image = image,
        count = count,
        composite = composite?.map { it.toComposite() },
        attributes = attributes?.map { it.toAttributes() },
        tripTypes = tripTypes?.map { it.toTripTypes() }
    )
}
