/*
 * Carries one ticket option's SKU, name, price, rates and cancellation rules. Every field is
 * nullable and defaults to null, so any subset may be given.
 */
package hurb.com.domain.ticket.model

import hurb.com.domain.profile.model.Price
import java.io.Serializable

/**
 * Java serialization succeeds only if the nested Price, rate and policy values are serializable
 * too.
 */
data class TicketOptions(
    val sku: String? = null,
    val name: String? = null,
    val description: String? = null,
    val price: Price? = null,
    val rates: List<TicketOptionRate>? = null,
    val cancellationPolicyLabel: String? = null,
    val cancellationPoliciesText: String? = null,
    val huCancellationPoliciesText: String? = null,
    val huFreeCancellation: Boolean? = null,
    val policies: List<TicketCancellationPoliciesRule>? = null,
    val noShowPolicy: TicketCancellationNoShowPolicy? = null
) : Serializable
