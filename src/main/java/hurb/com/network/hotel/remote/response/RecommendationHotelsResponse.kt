/*
 * Wraps hotel item responses and maps them to domain unified items.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.profile.remote.response.UnifiedItemResponse

data class RecommendationHotelsResponse(
    var hotels: List<UnifiedItemResponse>
) {
    fun toUnifiedList(): List<UnifiedItem> {
        // Keeps input order, and an empty list yields an empty list.
        return hotels.map { itemResponse ->
            itemResponse.toUnifiedItem()
        }
    }
}
