/*
 * Unpacks the hotel detail payload into a domain Hotel.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Hotel

data class HotelDetailResponse(
        var hotel: HotelResponse? = null,
        var meta: HotelMetaResponse? = null,
        var hasOneRealOffer: Boolean? = null
        ) {
    fun toHotelDetail(): Hotel? {
        // A null hotel yields null, while meta and hasOneRealOffer are passed through even when
        // null.
        return hotel?.toHotel(meta, hasOneRealOffer)
    }
}
