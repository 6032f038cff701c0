/*
 * Carries nullable BigDecimal total, fee and nett amounts and maps them to HotelPrice.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelPrice
import java.math.BigDecimal

data class HotelPriceResponse(
    var total: BigDecimal? = null,
    var fee: BigDecimal? = null,
    var nett: BigDecimal? = null
) {
    /**
     * Arguments go by position, so total, fee and nett must match the constructor's order, and
     * nulls pass through unchanged.
     */
    fun toHotelPrice() = HotelPrice(
        total,
        fee,
        nett,
    )
}
