package hurb.com.domain.hotel.model

import java.io.Serializable

/**
 * One rated attribute of a hotel (e.g. cleanliness) with its score and icon.
 */
data class Attributes(
    var id: String? = null,
    var name: String? = null,
    var rating: Double? = null,
    var image: String? = null
) : Serializable
