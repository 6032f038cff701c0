/*
 * Maps one timeline step from the network response into the domain OperationTimelineStatus;
 * OperationTimelineResponse calls it for each entry.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.OperationTimelineStatus

data class OperationTimelineStatusResponse(
    var id: Int?,
    var timestamp: Long?,
    var date: String?,
    var active: Boolean?,
    var name: String?,
    var instruction: String?,
    var color: String?
) {
    /**
     * Arguments go positionally, so their order must match the domain constructor's parameters.
     */
    fun toOperationTimelineStatus(): OperationTimelineStatus =
        OperationTimelineStatus(
            id,
            timestamp,
            date,
            active,
            name,
            instruction,
            color
        )
}
