/*
 * A no-show charge, made of a charging type, an amount and a currency, all optional.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketCancellationNoShowPolicy(
    val chargingType: String? = null,
    val value: Double? = null,
    val currency: String? = null
) : Serializable
