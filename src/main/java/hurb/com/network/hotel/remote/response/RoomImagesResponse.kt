/*
 * Copies each room image field by name into the domain RoomImages.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.RoomImages

/**
 * Defaults fill in zero ids, false and an empty url when those arguments are omitted.
 */
data class RoomImagesResponse(
    var id: Int = 0,
    var featured: Boolean = false,
    var description: String? = null,
    var url: String = "",
    var room_id: Int = 0
) {
    fun toRoomImages() = RoomImages(
        id = id,
        featured = featured,
        description = description,
        url = url,
        room_id = room_id
    )
}
