package hurb.com.network.remote

import hurb.com.domain.hotel.model.Hotel
import ip.g_2

class HotelManager : IHotelManager {

    private companion object {
        private const val KEY_HOTEL = "HOTEL"
    }

    /**
     * The getter casts without a null check, so reading before any hotel was stored throws.
     */
    override var detailHotel: Hotel
        get() = g_2.d(KEY_HOTEL) as Hotel
        set(value) = g_2.g(KEY_HOTEL, value)
}
