package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * Coordinates of a product's address; 0.0 when unknown.
 */
data class GeoLocation(
    var lat: Double = 0.0,
    var lon: Double = 0.0
) : Serializable
