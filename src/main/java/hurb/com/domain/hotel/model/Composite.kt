package hurb.com.domain.hotel.model

import java.io.Serializable

/**
 * How many reviews gave one rating level, and its name.
 */
data class Composite(
    var count: Int? = null,
    var name: String? = null
) : Serializable
