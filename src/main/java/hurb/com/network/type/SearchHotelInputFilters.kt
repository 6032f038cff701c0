package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an unset filter is kept apart from one set to null.
 */
data class SearchHotelInputFilters(
  val neighborhoods: Optional<SearchInputTermFilter?> = Optional.Absent,
  val cities: Optional<SearchInputTermFilter?> = Optional.Absent,
  val states: Optional<SearchInputTermFilter?> = Optional.Absent,
  val countries: Optional<SearchInputTermFilter?> = Optional.Absent,
  val food: Optional<SearchInputTermFilter?> = Optional.Absent,
  val people: Optional<SearchInputTermFilter?> = Optional.Absent,
  val priceInterval: Optional<SearchInputIntervalFilter?> = Optional.Absent,
  val prices: Optional<SearchInputTermFilter?> = Optional.Absent,
  val stars: Optional<SearchInputTermFilter?> = Optional.Absent,
  val tags: Optional<SearchInputTermFilter?> = Optional.Absent,
  val sku: Optional<SearchInputTermFilter?> = Optional.Absent,
  val amenities: Optional<SearchInputTermFilter?> = Optional.Absent,
  val poi: Optional<SearchInputTermFilter?> = Optional.Absent
)
