/*
 * Maps a fully nullable address payload to the domain Address, copying each text field unchanged.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Address
import hurb.com.domain.offer.model.GeoLocation

data class AddressResponse(
    var street: String? = null,
    var district: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var geoLocation: GeoLocationResponse? = null
) {
    /**
     * A null geoLocation becomes a default GeoLocation() instead of null, so the mapped address
     * always carries coordinates.
     */
    fun toAddress() = Address(
        street = this.street,
        district = this.district,
        city = this.city,
        state = this.state,
        country = this.country,
        geoLocation = this.geoLocation?.toGeoLocation() ?: GeoLocation()
    )
}
