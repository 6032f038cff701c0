/*
 * Maps network people and duration counts to the domain QuantityDescriptor. A missing count
 * becomes 0, which cannot be told apart from a real zero.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.QuantityDescriptor

data class QuantityDescriptorResponse(
    var people: Int? = null,
    var duration: Int? = null,
) {
    fun toQuantityDescriptor() = QuantityDescriptor(
        people = people ?: 0,
        duration = duration ?: 0,
    )
}
