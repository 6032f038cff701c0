/*
 * Holds nullable trip type count, id and name, passed positionally into the domain TripTypes.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.TripTypes

data class TripTypesResponse(
    var count: Int? = null,
    var id: String? = null,
    var name: String? = null
) {
    fun toTripTypes() = TripTypes(count, id, name)
}
