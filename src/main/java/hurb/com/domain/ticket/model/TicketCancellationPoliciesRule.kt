/*
 * One cancellation charge rule, bounded by from and to strings, with every field defaulting to
 * null.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class TicketCancellationPoliciesRule(
    val chargingType: String? = null,
    val value: Double? = null,
    val currency: String? = null,
    val from: String? = null,
    val to: String? = null
) : Serializable
