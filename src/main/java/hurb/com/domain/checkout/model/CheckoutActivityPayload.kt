/*
 * Carries checkout data for one of three flows, picked by the constructor used: a hotel stay, an
 * offer with its option, or a ticket with rate, options, date, cart items and session. Fields the
 * chosen constructor does not set keep their declared defaults, so outside the hotel flow rooms is
 * 0, adults 1, children 0 and hotelCityAdress an empty string. Because the class is
 * java.io.Serializable, every non-null field value must be serializable too.
 */
package hurb.com.domain.checkout.model

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import java.io.Serializable

class CheckoutActivityPayload : Serializable {

    var hotelId: String? = null
    var hotelSKU: String? = null
    var hotelName: String? = null
    var checkin: String? = null
    var checkout: String? = null
    /**
     * The hotel constructor takes non-null counts and overwrites these defaults.
     */
    var rooms: Int? = 0
    var adults: Int? = 1
    var children: Int? = 0
    var complexCartItems: List<ComplexCartItem>? = null
    var offer: Offer? = null
    var option: Option? = null
    var session: String? = null
    var hotelCityAdress: String? = ""
    var hotelStars: String? = null
    var hotelImageUrl: String? = null
    var ticket: Ticket? = null
    var ticketOptionRate: TicketOptionRate? = null
    var ticketOptions: TicketOptions? = null

    constructor(
        hotelId: String?,
        hotelSKU: String?,
        hotelName: String?,
        checkin: String?,
        checkout: String?,
        rooms: Int, adults: Int, children: Int,
        complexCartItems: List<ComplexCartItem>?, hotelCityAdress: String?,
        hotelStars: String?, hotelImageUrl: String?
    ) {
        this.hotelId = hotelId
        this.hotelSKU = hotelSKU
        this.hotelName = hotelName
        this.checkin = checkin
        this.checkout = checkout
        this.rooms = rooms
        this.adults = adults
        this.children = children
        this.complexCartItems = complexCartItems
        this.hotelCityAdress = hotelCityAdress
        this.hotelStars = hotelStars
        this.hotelImageUrl = hotelImageUrl
    }

    constructor(offer: Offer?, option: Option?) {
        this.offer = offer
        this.option = option
    }

    constructor(ticket: Ticket?, ticketOptionRate: TicketOptionRate?, ticketOptions: TicketOptions?, checkin: String?, complexCartItems: List<ComplexCartItem>?, session: String?) {
        this.ticket = ticket
        this.ticketOptionRate = ticketOptionRate
        this.ticketOptions = ticketOptions
        this.checkin = checkin
        this.complexCartItems = complexCartItems
        this.session = session
    }

    /**
     * For example, a set SKU with checkin set and checkout null gives true. The offer and ticket
     * constructors leave hotelSKU null, so they always give false.
     */
    fun isHotelWithNoDate(): Boolean {
        return hotelSKU != null && (checkin == null || checkout == null)
    }

}
