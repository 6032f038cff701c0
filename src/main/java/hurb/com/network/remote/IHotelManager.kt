/*
 * Declares one readable and replaceable hotel, detailHotel, for implementers to hold.
 */
package hurb.com.network.remote

import hurb.com.domain.hotel.model.Hotel

interface IHotelManager {
    var detailHotel: Hotel
}
