/*
 * Persists the single detail hotel under one Hawk key; reading it before any set fails on the
 * non-null cast.
 */
package hurb.com.network.remote

import hurb.com.domain.hotel.model.Hotel
import com.orhanobut.hawk.Hawk

class HotelManager : IHotelManager {

    private companion object {
        private const val KEY_HOTEL = "HOTEL"
    }

    override var detailHotel: Hotel
        get() = Hawk.get(KEY_HOTEL) as Hotel
        set(value) { Hawk.put(KEY_HOTEL, value) }
}
