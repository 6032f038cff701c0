/*
 * Wraps the suggestions payload and turns it into the domain OffersList by mapping each response
 * item through toUnifiedItem and filling every other field with empty defaults.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.search.model.Count
import hurb.com.domain.search.model.Labels
import hurb.com.domain.search.model.Meta
import hurb.com.network.profile.remote.response.UnifiedItemResponse

data class OfferSuggestions(var offers: List<UnifiedItemResponse>) {

    fun toOffersList(): OffersList {
        val meta = Meta(Labels(), Count())
        val items = offers.map {
            it.toUnifiedItem()
        }
        return OffersList(meta, emptyList(), emptyList(), items)
    }
}
