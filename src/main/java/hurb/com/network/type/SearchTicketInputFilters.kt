package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every filter defaults to Optional.Absent, so callers pass only the filters they set.
 */
data class SearchTicketInputFilters(
        val destinations: Optional<SearchInputTermFilter?> = Optional.Absent,
        val priceInterval: Optional<SearchInputIntervalFilter?> = Optional.Absent,
        val prices: Optional<SearchInputTermFilter?> = Optional.Absent,
        val tags: Optional<SearchInputTermFilter?> = Optional.Absent,
        val categories: Optional<SearchInputTermFilter?> = Optional.Absent,
        val sku: Optional<SearchInputTermFilter?> = Optional.Absent,
        val poi: Optional<SearchInputTermFilter?> = Optional.Absent
)
