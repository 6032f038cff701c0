/*
 * Converts each product in the non-null network list, in order, into the domain Recommendations.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Recommendations

data class RecommendationsResponse(
    val products: List<UnifiedItemResponse>,
) {
    fun toRecommendations() = Recommendations(products.map { it.toUnifiedItem() })
}
