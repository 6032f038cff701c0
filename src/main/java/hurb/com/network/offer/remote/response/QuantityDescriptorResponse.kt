/*
 * Holds people, duration and people-quantity counts, each defaulting to 0, and copies them into
 * QuantityDescriptor.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.QuantityDescriptor

data class QuantityDescriptorResponse(
        var people: Int = 0,
        var duration: Int = 0,
        var peopleQuantity: Int = 0
) {
    fun toQuantityDescriptor() = QuantityDescriptor(people, duration, peopleQuantity)
}
