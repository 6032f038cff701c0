/*
 * Builds the domain reasons list by converting each response entry through toReason.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.ReasonsList

data class CancellationReasonsListResponse(
    val reasons: List<CancellationReasonResponse>? = null
) {
    fun toReasonsList(): ReasonsList {
        // A missing reasons list becomes an empty list, never null.
        return ReasonsList(
            reasons = reasons?.map { it.toReason() } ?: emptyList()
        )
    }
}
