/*
 * Maps an operation payload and its nested status and timeline into the domain Operation.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Operation

data class OperationResponse(
    var id: Long?,
    var status: OperationStatusResponse?,
    var timeline: OperationTimelineResponse?
) {

    /**
     * Nested parts convert only when present; null ones stay null.
     */
    fun toOperation() = Operation(
        id,
        status?.toOperationStatus(),
        timeline?.toOperationTimeline()
    )
}
