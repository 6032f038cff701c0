/*
 * Price for one age band; amount defaults to 0.0 and currency to null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class PriceAgeBands(
        var amount: Double = 0.0,
        var currency: String? = null
) : Serializable
