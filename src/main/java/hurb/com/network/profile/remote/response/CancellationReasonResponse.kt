/*
 * Converts a network cancellation reason to the domain model, turning a null id into 0 and null
 * text into an empty string.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CancellationReason

data class CancellationReasonResponse(
    val id: Int?,
    val value: String?
) {
    fun toReason(): CancellationReason {
        return CancellationReason(
            id = id ?: 0,
            value = value ?: ""
        )
    }
}
