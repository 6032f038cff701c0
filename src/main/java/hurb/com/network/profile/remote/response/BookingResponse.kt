/*
 * Copies the four booking fields unchanged into a Booking, so nulls pass through.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Booking

/**
 * Only instruction lacks a default and must always be supplied.
 */
data class BookingResponse(
    val id: Int? = 0,
    val description: String? = null,
    val color: String? = null,
    val instruction: String?
) {

    fun toBooking(): Booking {
        return Booking(
            id = id,
            description = description,
            color = color,
            instruction = instruction
        )
    }

}
