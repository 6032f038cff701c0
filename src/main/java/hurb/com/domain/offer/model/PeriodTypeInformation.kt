/*
 * Serializable details for a period type: title, subtitle and ordered steps.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class PeriodTypeInformation(
        var title: String? = null,
        var subtitle: String? = null,
        var steps: List<PeriodTypeSteps>? = null
) : Serializable
