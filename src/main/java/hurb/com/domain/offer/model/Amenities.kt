/*
 * Serializable amenity record with nullable id, category id and name, all null by default.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class Amenities (

        var id: Int? = null,

        var categoryId: Int? = null,

        var name: String? = null

): Serializable
