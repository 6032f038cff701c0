package hurb.com.domain.offer.model

import java.io.Serializable

/**
 * A departure city of an offer option.
 */
data class City(
    var id: Int = -1,
    var name: String? = null
) : Serializable
