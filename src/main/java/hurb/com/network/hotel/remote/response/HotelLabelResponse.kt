/*
 * Wraps an optional footer and maps it to the domain HotelLabel.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelLabel

data class HotelLabelResponse(
    var footer: HotelFooterResponse? = null
) {
    /**
     * A null footer yields a null footer instead of failing.
     */
    fun toHotelLabel() = HotelLabel(
        footer = footer?.toHotelFooter()
    )
}
