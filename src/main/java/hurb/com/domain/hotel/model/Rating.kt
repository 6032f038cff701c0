/*
 * Aggregates review data: average score, count, image and optional breakdown lists.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

/**
 * Java serialization also requires each list element type to be serializable.
 */
data class Rating(
    var average: Double? = null,
    var image: String? = null,
    var count: Int? = null,
    var composite: List<Composite>? = null,
    var attributes: List<Attributes>? = null,
    var tripTypes: List<TripTypes>? = null
) : Serializable
