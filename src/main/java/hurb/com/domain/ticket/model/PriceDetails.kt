/*
 * Wraps a list of age-band prices, which stays null unless supplied.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class PriceDetails(
        var ageBands: List<TicketAgeBands>? = null
) : Serializable
