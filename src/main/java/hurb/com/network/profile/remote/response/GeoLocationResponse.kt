/*
 * Converts nullable coordinates to a domain GeoLocation, substituting 0.0 for any missing latitude
 * or longitude.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.GeoLocation

data class GeoLocationResponse (
    var lat: Double? = null,
    var lon: Double? = null,
){
    fun toGeoLocation(): GeoLocation {
        return GeoLocation(lat ?: 0.0, lon ?: 0.0)
    }
}
