/*
 * Converts a city payload to domain City, with id defaulting to -1.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.City

data class CityResponse(
    var id: Int = -1,
    var name: String? = null
) {
    fun toCity() = City(
        id = this.id,
        name = this.name
    )
}
