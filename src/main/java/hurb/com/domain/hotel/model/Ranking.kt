/*
 * Holds a numeric ranking, its scale in outOf, and display text.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class Ranking(
    var value: Int? = null,
    var outOf: Int? = null,
    var text: String? = null
) : Serializable
