/*
 * Network address holding an optional geolocation, state and city, mapped into the domain Address.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Address
import hurb.com.domain.profile.model.GeoLocation

data class AddressResponse(
    var geoLocation: GeoLocationResponse? = null,
    var state: String? = null,
    var city: String? = null,
) {
    /**
     * A missing geoLocation becomes a default GeoLocation(), so the mapped value is never null;
     * state and city pass through unchanged.
     */
    fun toAddress(): Address {
        return Address(
            geoLocation = geoLocation?.toGeoLocation() ?: GeoLocation(),
            state = state,
            city = city
        )
    }
}
