/*
 * Maps a timeline entry from the network response into the domain Timeline, copying each field and
 * converting the nested fines only when it is present.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Timeline

class TimelineResponse(
    val elapsed: Boolean?,
    val timestamp: String?,
    val description: String?,
    val explanation: String?,
    val fines: FinesResponse?,
    val label: String?
){
    fun toTimeline() = Timeline(
        elapsed = elapsed,
        timestamp = timestamp,
        description = description,
        explanation = explanation,
        fines = fines?.toFines(),
        label = label
    )
}
