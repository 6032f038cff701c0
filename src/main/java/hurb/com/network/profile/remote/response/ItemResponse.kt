/*
 * Maps a fully nullable network item payload onto the domain Item, converting each nested response
 * through its own mapper. When a ticket is present, its data is preferred for destination, adult
 * and child counts and the establishment name, and it fills in vouchers and booking when the item
 * lacks them. Null lists become empty lists.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Booking
import hurb.com.domain.profile.model.Item
import hurb.com.domain.profile.model.Status
import hurb.com.domain.profile.model.Vouchers
import java.math.BigDecimal

/**
 * Every property is nullable, so toItem has to tolerate any field being absent.
 */
data class ItemResponse(
    val establishment: EstablishmentResponse?,
    val expirationDate: String?,
    val image: String?,
    val itemVoucherPdf: String?,
    val payment: PaymentResponse?,
    val productType: String?,
    val statusId: String?,
    val cancellation: CancellationResponse?,
    val adults: String?,
    val checkin: String?,
    val checkout: String?,
    val childrens: String?,
    val days: String?,
    val hours: String?,
    val description: String?,
    val destination: String?,
    val rooms: RoomResponse?,
    val sharingUrl: String?,
    val travellers: String?,
    val title: String?,
    val vouchers: VouchersResponse?,
    val rules: List<RuleResponse>?,
    val status: Status?,
    val booking: BookingResponse?,
    val validities: List<ValiditiesResponse>?,
    val checkinHour: String?,
    val checkoutHour: String?,
    val childrenAge: List<Int>?,
    val id: Int?,
    val responsable: String?,
    val saleCost: BigDecimal?,
    val saleFee: BigDecimal?,
    val ticket: TicketResponse?,
    val sku: String?
) {
    fun toItem(): Item {
        val tickets = ticket

        // Prefer the ticket's "city, country" destination, falling back to the item's own destination
        val title = tickets?.destination?.let { dest ->
            val cityName = dest.name
            val countryName = dest.country?.name

            // Example: city "Rio" with country "Brazil" gives "Rio, Brazil"; "Rio" with a blank
            // country gives "Rio"; a blank city gives null, so the item's destination is used even
            // if a country is present.
            when {
                !cityName.isNullOrBlank() && !countryName.isNullOrBlank() ->
                    "$cityName, $countryName"

                !cityName.isNullOrBlank() ->
                    cityName

                else -> null
            }
        } ?: destination

        // The ticket's counts win whenever the ticket has them; otherwise the item's own string
        // counts are kept.
        val adults = tickets?.adults?.toString() ?: adults
        val childr = tickets?.childrens?.toString() ?: childrens

        // "ticket_v2" product types are reported without the version suffix
        val type = productType
        // A null or empty type passes through unchanged, so "ticket_v2_pass" becomes "ticket"
        // while "hotel" stays as is.
        val cleaned =
            if (type.isNullOrEmpty()) {
                type
            } else {
                if (type.startsWith("ticket_v2")) type.substringBefore("_v2")
                else type
            }

        // The destination argument gets the local title, while title needs this.title because that
        // local shadows the property.
        return Item(
            establishment = establishment?.toEstablishment(tickets?.name),
            expirationDate = expirationDate,
            image = image,
            itemVoucherPdf = itemVoucherPdf,
            payment = payment?.toPayment(),
            productType = cleaned,
            statusId = statusId,
            cancellation = cancellation?.toCancellation(),
            adults = adults,
            checkin = checkin,
            checkout = checkout,
            childrens = childr,
            days = days,
            hours = hours,
            description = description,
            destination = title,
            rooms = rooms?.toRoom(),
            sharingUrl = sharingUrl,
            travellers = travellers,
            title = this.title,
            vouchers = vouchers?.toVoucher() ?: Vouchers(tickets?.voucher, null),
            rules = rules?.map { it.toRule() } ?: emptyList(),
            status = status,
            booking = booking?.toBooking() ?: tickets?.bookingStatus?.let { Booking(it.toInt(), null, null, null) },
            validities = validities?.map { it.toValidities() } ?: emptyList(),
            checkinHour = checkinHour,
            checkoutHour = checkoutHour,
            childrenAge = childrenAge ?: emptyList(),
            id = id,
            responsable = responsable,
            saleCost = saleCost,
            saleFee = saleFee,
            ticket = tickets?.toTicket(),
            sku = sku
        )
    }
}
