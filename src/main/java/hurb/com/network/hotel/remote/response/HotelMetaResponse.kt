/*
 * Holds check-in and check-out strings, a daily count defaulting to 0 and optional labels, and
 * converts them into HotelMeta.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelMeta

data class HotelMetaResponse(
    var checkin: String? = null,
    var checkout: String? = null,
    var dailies: Int = 0,
    var labels: HotelLabelResponse? = null
) {
    /**
     * Labels are converted through HotelLabelResponse's own mapper, and null labels stay null.
     */
    fun toHotelMeta() = HotelMeta(
        checkin = checkin,
        checkout = checkout,
        dailies = dailies,
        labels = labels?.toHotelLabel()
    )
}
