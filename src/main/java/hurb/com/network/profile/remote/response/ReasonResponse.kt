/*
 * Maps a network reason to the domain Reason, replacing a null id or value with an empty string.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Reason

data class ReasonResponse(
    val id: String?,
    val value: String?,
) {
    fun toReason() = Reason(
        id = id ?: "",
        value = value ?: "",
    )
}
