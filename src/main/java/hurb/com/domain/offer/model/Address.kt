/*
 * Serializable address model whose fullAddress joins city, state and country.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class Address(
        var street: String? = null,
        var district: String? = null,

        var city: String? = null,

        var state: String? = null,

        var country: String? = null,

        var geoLocation: GeoLocation
): Serializable {

    /**
     * Street and district are left out, and trim removes spaces and control characters only at the
     * ends; for example, city A, state B and country C give A B C.
     */
    fun fullAddress(): String{
        return "$city $state $country".trim { it <= ' ' }
    }

}
