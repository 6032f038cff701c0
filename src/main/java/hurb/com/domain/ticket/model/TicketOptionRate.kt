/*
 * Describes one ticket rate's identity, price, cancellation terms and purchase limits; every field
 * is nullable and defaults to null, so callers may set only what they have.
 */
package hurb.com.domain.ticket.model

import hurb.com.domain.profile.model.Price

import java.io.Serializable
import java.util.HashMap

/**
 * Java serialization of a rate also serializes its Price, PriceDetails and policy objects, so each
 * must be Serializable.
 */
data class TicketOptionRate(
    val id: String? = null,
    val name: String? = null,
    val locale: String? = null,
    val session: String? = null,
    val sku: String? = null,
    val price: Price? = null,
    val priceDetails: PriceDetails? = null,
    val cancellationPolicyLabel: String? = null,
    val cancellationPoliciesText: String? = null,
    val huCancellationPoliciesText: String? = null,
    val huFreeCancellation: Boolean? = null,
    val policies: List<TicketCancellationPoliciesRule>? = null,
    val noShowPolicy: TicketCancellationNoShowPolicy? = null,
    val minPurchaseLimit: Int? = null,
    val purchaseLimit: Int? = null,
    val validWithRateId: List<String>? = null,
    val validWithRateIdMinPurchaseValues: HashMap<String, Int>? = null,
    val amount: Int? = null
) : Serializable
