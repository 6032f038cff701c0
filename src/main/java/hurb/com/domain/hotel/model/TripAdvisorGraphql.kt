/*
 * Holds a nullable sku, an integer count and a decimal ranking; it is Serializable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class TripAdvisorGraphql(
    var sku: String? = null,
    var count: Int? = null,
    var ranking: Double? = null
) : Serializable
