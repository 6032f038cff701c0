/*
 * Converts a network ticket address into a domain TicketAddress, renaming snake_case fields to
 * camelCase, converting the nested destination when present and cleaning the pickup instructions.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.ticket.model.TicketAddress

data class TicketAddressResponse(
    val country: String?,
    val destination: TicketDestinationResponse?,
    val address_line: String?,
    val longitude: Double?,
    val latitude: Double?,
    val zipcode: String?,
    val complement: String?,
    val description: String?,
    val pickup_instructions: List<String?>?,
    val type: String?
){
    /**
     * The addressType argument, not this response's own type field, becomes the domain
     * addressType. Null entries are dropped from pickup_instructions, so ["Gate A", null] becomes
     * ["Gate A"], and a null list stays null.
     */
    fun toTicketAddress(addressType: String?) : TicketAddress{
        return TicketAddress(
            country = country,
            destination = destination?.toTicketDestination(),
            addressLine = address_line,
            longitude = longitude,
            latitude = latitude,
            zipcode = zipcode,
            complement = complement,
            description = description,
            pickupInstructions = pickup_instructions?.filterNotNull(),
            addressType = addressType
        )
    }
}
