package hurb.com.domain.ticket.model

import hurb.com.domain.profile.model.Price
import java.io.Serializable

/**
 * Availability model to describe product's availabilities by specific dates
 * @property[date] Date
 * @property[price] Price for the date
 */
data class TicketAvailability(
        val date: String? = null,
        val price: Price? = null

): Serializable
