/*
 * Copies the check-in and check-out strings from the network response unchanged into the domain
 * HotelSchedule.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelSchedule

data class HotelScheduleResponse(
    var checkin: String? = null,
    var checkout: String? = null
) {
    fun toHotelSchedule(): HotelSchedule = HotelSchedule(
            checkin = checkin,
            checkout = checkout
        )
}
