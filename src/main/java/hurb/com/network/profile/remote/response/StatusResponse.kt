/*
 * Maps a network status's id, description and color, all nullable with no defaults, unchanged into
 * a domain Status.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Status

data class StatusResponse(
        val id: Int?,
        val description: String?,
        val color: String?) {

    fun toStatus(): Status {
        return Status(
                id = id,
                description = description,
                color = color
        )
    }
}
