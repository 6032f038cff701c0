/*
 * Maps the cancellation details response onto the domain CancellationItem. Business days, timeline
 * entries and fines go through their own mappers, while the flags and policies pass through
 * unchanged and may stay null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CancellationItem

data class CancellationResponse(
    val enabled: Boolean? = null,
    val immediate: Boolean? = null,
    val policies: String? = null,
    val timeline: List<TimelineResponse>? = emptyList(),
    val fines: FinesResponse? = null,
    val hasPartnerFines: Boolean? = null,
    val responseBusinessDays: BusinessDaysResponse? = null
) {
    /**
     * Arguments are positional, so their order must match CancellationItem's constructor; business
     * days go third, ahead of policies, unlike their order in this class.
     */
    fun toCancellation() = CancellationItem(
        enabled,
        immediate,
        responseBusinessDays?.toBusinessDays(),
        policies,
        timeline?.map { it.toTimeline() } ?: emptyList(),
        fines?.toFines(),
        hasPartnerFines
    )
}
