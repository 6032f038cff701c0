/*
 * Copies a period id, which defaults to 0, and its type name into PeriodType.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.PeriodType

data class PeriodTypeResponse(
        var id: Int? = 0,
        var type: String? = null

) {
    fun toPeriodType(): PeriodType {
        return PeriodType(id, type)
    }
}
