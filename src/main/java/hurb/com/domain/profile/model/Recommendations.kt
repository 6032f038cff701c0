package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * Products suggested alongside an order.
 */
data class Recommendations(
    val products: List<UnifiedItem>
) : Serializable
