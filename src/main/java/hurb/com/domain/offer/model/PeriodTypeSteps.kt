/*
 * Serializable step: number defaulting to 0, plus icon, title and description.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class PeriodTypeSteps(
        var step: Int? = 0,
        var icon: String? = null,
        var title: String? = null,
        var description: String? = null
) : Serializable
