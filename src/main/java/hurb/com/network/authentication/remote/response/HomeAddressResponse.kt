/*
 * Maps the server's state_province address to the domain HomeAddress; a null country becomes an
 * empty string.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.HomeAddress

data class HomeAddressResponse(
    val country: String? = null,
    val state_province: String? = null
) {
    fun toHomeAddress() = HomeAddress(country.orEmpty(), this.state_province)
}
