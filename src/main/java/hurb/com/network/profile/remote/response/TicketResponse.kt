/*
 * Holds a ticket as received from the network, with every field nullable, and turns it into the
 * domain Ticket. toTicket copies plain fields as they are and hands each nested response to its
 * own converter, so nested objects and lists stay null whenever the response left them out.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketBooking
import hurb.com.domain.ticket.model.TicketDestination
import hurb.com.domain.ticket.model.TicketOption

data class TicketResponse(
    val name: String?,
    val checkin: String?,
    val bookingStatus: Int?,
    val voucher: String?,
    val adults: Int?,
    val childrens: Int?,
    val holder: String?,
    val option: TicketOptionResponse?,
    val meetingPoints: List<TicketAddressResponse>?,
    val pickUps: List<TicketAddressResponse>?,
    val attractionAddresses: List<TicketAddressResponse>?,
    val destination: TicketDestinationResponse?,
    val openingHours: String?,
    val closingHours: String?,
    val booking: TicketBookingResponse?,
    val description: String?,
    val summary: String?,
    val cancellationPolicyText: String?,
    val inclusions: List<TicketFeaturedResponse>?,
    val exclusions: List<TicketFeaturedResponse>?,
    val importantInfos: List<String>?,
    val highlights: List<String>?
) {
    /**
     * Missing nested objects and lists stay null rather than becoming empty, and an empty list
     * maps to an empty list. Each address list passes its own field name to toTicketAddress, so
     * the three lists are converted with distinct labels.
     */
    fun toTicket() = Ticket(
        name = name,
        checkin = checkin,
        bookingStatus = bookingStatus,
        voucher = voucher,
        adults = adults,
        childrens = childrens,
        holder = holder,
        option = option?.toTicketOption(),
        meetingPoints = meetingPoints?.map { it.toTicketAddress("meetingPoints") },
        pickUps = pickUps?.map { it.toTicketAddress("pickUps") },
        attractionAddresses = attractionAddresses?.map { it.toTicketAddress("attractionAddresses") },
        destination = destination?.toTicketDestination(),
        openingHours = openingHours,
        closingHours = closingHours,
        booking = booking?.toTicketBooking(),
        description = description,
        summary = summary,
        cancellationPolicyText = cancellationPolicyText,
        inclusions = inclusions?.map { it.toTicketFeatured() },
        exclusions = exclusions?.map { it.toTicketFeatured() },
        importantInfos = importantInfos,
        highlights = highlights
    )
}
