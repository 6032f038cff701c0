/*
 * Carries a parsed count and name and copies both, nulls included, into the domain Composite.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Composite

data class CompositeResponse(
        var count: Int? = null,
        var name: String? = null
) {
    fun toComposite(): Composite {
        return Composite(
                count = count,
                name = name)
    }
}
