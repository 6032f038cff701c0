package hurb.com.domain.ticket.model

import java.io.Serializable

/**
 * Address model related with a ticket addressType: [ADDRESS_PICKUP, ADDRESS_ATTRACTION, ADDRESS_MEETING_POINT]
 * @property[country] Country
 * @property[destination] Destination
 * @property[addressLine] Address
 * @property[longitude] GPS longitude coordinate
 * @property[latitude] GPS latitude coordinate
 * @property[zipcode] Zip code
 * @property[complement] Address optional information
 * @property[description] Address description
 * @property[pickupInstructions] List of instructions to reach the address
 * @property[addressType] Address type: [ADDRESS_PICKUP, ADDRESS_ATTRACTION, ADDRESS_MEETING_POINT]
 */
data class TicketAddress(
        val country: String? = null,
        val destination: TicketDestination? = null,
        val addressLine: String? = null,
        val longitude: Double? = null,
        val latitude: Double? = null,
        val zipcode: String? = null,
        val complement: String? = null,
        val description: String? = null,
        val pickupInstructions: List<String>? = null,
        val addressType: String? = null
) : Serializable {
    /** The form the ticket remote data builds with (city carries the country's name, as there). */
    constructor(
        destination: TicketDestination?, city: String?, addressLine: String?, longitude: Double?, latitude: Double?,
        zipCode: String?, complement: String?, description: String?, pickupInstructions: List<String>?, addressType: String?
    ) : this(city, destination, addressLine, longitude, latitude, zipCode, complement, description, pickupInstructions, addressType)

    /**
     * These strings are the values stored in addressType, so changing one breaks matching against
     * addressType values already in use.
     */
    companion object {
        const val ADDRESS_PICKUP = "pickUps"
        const val ADDRESS_ATTRACTION = "attractionAddresses"
        const val ADDRESS_MEETING_POINT = "meetingPoints"
    }
}
