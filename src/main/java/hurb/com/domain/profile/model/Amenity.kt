/*
 * Serializable holder for one amenity's name, null when not set.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class Amenity(
        var name: String? = null
) : Serializable
