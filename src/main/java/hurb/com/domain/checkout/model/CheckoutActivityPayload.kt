package hurb.com.domain.checkout.model

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import java.io.Serializable

/**
 * Carries checkout state in one of three shapes: a hotel stay, an offer with its option, or a
 * ticket purchase. Each constructor fills only its own shape's fields, so the rest stay at their
 * defaults. It is Serializable so it can travel whole between screens; every field type it holds
 * must stay Serializable too.
 */
class CheckoutActivityPayload : Serializable {

    private var hotelId: String? = null
    private var hotelSKU: String? = null
    private var hotelName: String? = null
    private var checkin: String? = null
    private var checkout: String? = null
    /**
     * Defaults apply to the offer and ticket constructors, which never set these: such a payload
     * reports 0 rooms, 1 adult and 0 children rather than null.
     */
    private var rooms: Int? = 0
    private var adults: Int? = 1
    private var children: Int? = 0
    private var complexCartItems: List<ComplexCartItem>? = null
    private var offer: Offer? = null
    private var option: Option? = null
    private var session: String? = null
    /**
     * Starts as an empty string, not null, so a payload built from an offer or ticket has a
     * non-null address.
     */
    private var hotelCityAdress: String? = ""
    private var hotelStars: String? = null
    private var hotelImageUrl: String? = null
    private var ticket: Ticket? = null
    private var ticketOptionRate: TicketOptionRate? = null
    private var ticketOptions: TicketOptions? = null

    fun getAdults(): Int? {
        return adults
    }

    fun getCheckin(): String? {
        return checkin
    }

    fun getCheckout(): String? {
        return checkout
    }

    fun getChildren(): Int? {
        return children
    }

    fun getComplexCartItems(): List<ComplexCartItem>? {
        return complexCartItems
    }

    fun getHotelCityAdress(): String? {
        return hotelCityAdress
    }

    fun getHotelId(): String? {
        return hotelId
    }


    fun getHotelImageUrl(): String? {
        return hotelImageUrl
    }

    fun getHotelName(): String? {
        return hotelName
    }

    fun getHotelSKU(): String? {
        return hotelSKU
    }

    fun getHotelStars(): String? {
        return hotelStars
    }

    fun getOffer(): Offer? {
        return offer
    }

    fun getOption(): Option? {
        return option
    }

    fun getRooms(): Int? {
        return rooms
    }

    fun getSession(): String? {
        return session
    }

    fun getTicket(): Ticket? {
        return ticket
    }

    fun getTicketOptionRate(): TicketOptionRate? {
        return ticketOptionRate
    }

    fun getTicketOptions(): TicketOptions? {
        return ticketOptions
    }

    /**
     * Hotel shape. Counts are non-null here, yet the setters still accept null, so readers must
     * handle null counts.
     */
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

    /**
     * Ticket shape. It shares checkin and complexCartItems with the hotel shape but leaves
     * hotelSKU null, which keeps isHotelWithNoDate false.
     */
    constructor(ticket: Ticket?, ticketOptionRate: TicketOptionRate?, ticketOptions: TicketOptions?, checkin: String?, complexCartItems: List<ComplexCartItem>?, session: String?) {
        this.ticket = ticket
        this.ticketOptionRate = ticketOptionRate
        this.ticketOptions = ticketOptions
        this.checkin = checkin
        this.complexCartItems = complexCartItems
        this.session = session
    }

    /**
     * True only for the hotel shape (hotelSKU set) when either date is missing, e.g. SKU present,
     * checkin set and checkout null gives true. A null SKU always gives false, whatever the dates.
     */
    fun isHotelWithNoDate(): Boolean {
        return hotelSKU != null && (checkin == null || checkout == null)
    }

    fun setAdults(adults: Int?) {
        this.adults = adults
    }

    fun setCheckin(checkin: String?) {
        this.checkin = checkin
    }

    fun setCheckout(checkout: String?) {
        this.checkout = checkout
    }

    fun setChildren(children: Int?) {
        this.children = children
    }

    fun setComplexCartItems(complexCartItems: List<ComplexCartItem>?) {
        this.complexCartItems = complexCartItems
    }

    fun setHotelCityAdress(hotelCityAdress: String?) {
        this.hotelCityAdress = hotelCityAdress
    }

    fun setHotelId(hotelId: String?) {
        this.hotelId = hotelId
    }

    fun setHotelImageUrl(hotelImageUrl: String?) {
        this.hotelImageUrl = hotelImageUrl
    }

    fun setHotelName(hotelName: String?) {
        this.hotelName = hotelName
    }

    fun setHotelSKU(hotelSKU: String?) {
        this.hotelSKU = hotelSKU
    }

    fun setHotelStars(hotelStars: String?) {
        this.hotelStars = hotelStars
    }

    fun setOffer(offer: Offer?) {
        this.offer = offer
    }

    fun setOption(option: Option?) {
        this.option = option
    }

    fun setRooms(rooms: Int?) {
        this.rooms = rooms
    }

    fun setSession(session: String?) {
        this.session = session
    }

    fun setTicket(ticket: Ticket?) {
        this.ticket = ticket
    }

    fun setTicketOptionRate(ticketOptionRate: TicketOptionRate?) {
        this.ticketOptionRate = ticketOptionRate
    }

    fun setTicketOptions(ticketOptions: TicketOptions?) {
        this.ticketOptions = ticketOptions
    }
}
