package hurb.com.domain.ticket.model

import java.io.Serializable

/**
 * AgeBand to  describe a price for a specific age group
 * @property[paxType] Age group type (e.g. ADULT, CHILD)
 * @property[ageFrom] The Age the price is available from
 * @property[ageTo] The Age the price is available until
 */
data class TicketAgeBands(
        val paxType: String? = null,
        val ageFrom: String? = null,
        val ageTo: String? = null,
        val price: PriceAgeBands? = null
) : Serializable
