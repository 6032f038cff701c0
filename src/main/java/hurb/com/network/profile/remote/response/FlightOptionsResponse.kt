/*
 * Passes the nullable accept-flight URL and expiration date unchanged into the domain
 * FlightOptions model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.FlightOptions

data class FlightOptionsResponse (
    val acceptFlightUrl: String?,
    val expirationDate: String?
) {
    fun toFlightOptions(): FlightOptions {
        return FlightOptions(
            acceptFlightUrl,
            expirationDate
        )
    }
}
