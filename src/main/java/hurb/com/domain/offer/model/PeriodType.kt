/*
 * Serializable period type: id defaulting to 0, a name and optional details.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class PeriodType(
        var id: Int? = 0,
        var name: String? = null,
        var information: PeriodTypeInformation? = null
) : Serializable
