/*
 * Serializable location record; serializing it also requires the default or assigned GeoLocation
 * to be serializable.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class Address(
        var geoLocation: GeoLocation = GeoLocation(),
        var state: String? = null,
        var city: String? = null,
        val country: String? = null,
        val destination: String? = null
) : Serializable
