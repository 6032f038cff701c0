package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every filter defaults to Optional.Absent, so callers pass only the filters they set.
 */
data class SearchTicketInputFilters(
        val destinations: Optional<List<Double>> = Optional.Absent,
        val priceInterval: Optional<List<Double>> = Optional.Absent,
        val prices: Optional<List<Double>> = Optional.Absent,
        val tags: Optional<List<String>> = Optional.Absent,
        val categories: Optional<List<String>> = Optional.Absent,
        val sku: Optional<List<String>> = Optional.Absent,
        val poi: Optional<List<String>> = Optional.Absent
)
