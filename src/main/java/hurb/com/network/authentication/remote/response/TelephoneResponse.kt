/*
 * Maps a server telephone to the domain model; a null number or type becomes empty.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.Telephone

data class TelephoneResponse(
    val msisdn: String? = null,
    val type: String? = null
) {
    fun toTelephone() = Telephone(msisdn.orEmpty(), type.orEmpty())
}
