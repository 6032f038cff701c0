/*
 * Holds the two display strings of a hotel footer from the API and copies them unchanged into the
 * domain HotelFooter.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelFooter

data class HotelFooterResponse(
        var taxesAndInstallments: String? = null,
        var dailyPriceFrom: String? = null
) {
    fun toHotelFooter(): HotelFooter {
        return HotelFooter(
                taxesAndInstallments = taxesAndInstallments,
                dailyPriceFrom = dailyPriceFrom)
    }
}
