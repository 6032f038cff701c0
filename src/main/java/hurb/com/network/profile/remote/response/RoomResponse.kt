/*
 * Maps a network room's nullable description and meal unchanged into a domain Room.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Room

data class RoomResponse(
    val description: String? = null,
    val meal: String? = null,
) {

    fun toRoom(): Room {
        return Room(
            description = description,
            meal = meal
        )
    }
}
