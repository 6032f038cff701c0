/*
 * Turns a timeline response into the domain OperationTimeline, converting each status entry along
 * the way.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.OperationTimeline
import hurb.com.domain.profile.model.OperationTimelineStatus

data class OperationTimelineResponse(
    var alert: String?,
    var status: List<OperationTimelineStatusResponse>?
) {
    fun toOperationTimeline(): OperationTimeline =
        OperationTimeline(
            this.alert,
            this.status?.map { it.toOperationTimelineStatus() }
        )
}
