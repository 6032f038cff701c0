/*
 * Converts a coordinate payload to domain GeoLocation; unset lat and lon default to 0.0.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.GeoLocation

data class GeoLocationResponse(
    var lat: Double = 0.0,
    var lon: Double = 0.0
) {
    fun toGeoLocation() = GeoLocation(
        lat = this.lat,
        lon = this.lon
    )
}
