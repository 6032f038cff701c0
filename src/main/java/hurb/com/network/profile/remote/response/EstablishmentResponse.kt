/*
 * Holds nullable establishment fields from a response and converts them into the domain
 * Establishment model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Establishment

data class EstablishmentResponse(
    val name: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val phoneNumber: String? = null
) {
    /**
     * A non-null name argument overrides the response's own name; passing null keeps it.
     */
    fun toEstablishment(name: String?): Establishment {
        return Establishment(
            name ?: this.name,
            address,
            latitude,
            longitude,
            phoneNumber
        )
    }
}
