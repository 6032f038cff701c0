/*
 * Holds a hotel address as parsed from the API response and converts it into the domain
 * HotelAddress.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelAddress

data class HotelAddressResponse(
        var zipcode: String? = null,
        var street: String? = null,
        var state: String? = null,
        var city: String? = null,
        var country: String? = null,
        var countryAcronym: String? = null,
        var stateAcronym: String? = null
) {
    /**
     * Copies each of the seven fields as is. No field is required, so a partial address yields a
     * partial domain object.
     */
    fun toHotelAddress(): HotelAddress {
        return HotelAddress(
                zipcode = zipcode,
                street = street,
                state = state,
                city = city,
                country = country,
                countryAcronym = countryAcronym,
                stateAcronym = stateAcronym)
    }
}
