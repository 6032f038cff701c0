package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter set of term filters, plus an interval for priceInterval. Fields left at Optional.Absent
 * are kept apart from those given as null.
 */
data class SearchInputFilters(
  val neighborhoods: Optional<SearchInputTermFilter?> = Optional.Absent,
  val cities: Optional<SearchInputTermFilter?> = Optional.Absent,
  val states: Optional<SearchInputTermFilter?> = Optional.Absent,
  val countries: Optional<SearchInputTermFilter?> = Optional.Absent,
  val departureCities: Optional<SearchInputTermFilter?> = Optional.Absent,
  val duration: Optional<SearchInputTermFilter?> = Optional.Absent,
  val food: Optional<SearchInputTermFilter?> = Optional.Absent,
  val people: Optional<SearchInputTermFilter?> = Optional.Absent,
  val priceInterval: Optional<SearchInputIntervalFilter?> = Optional.Absent,
  val prices: Optional<SearchInputTermFilter?> = Optional.Absent,
  val stars: Optional<SearchInputTermFilter?> = Optional.Absent,
  val tags: Optional<SearchInputTermFilter?> = Optional.Absent,
  val productType: Optional<SearchInputTermFilter?> = Optional.Absent,
  val periodType: Optional<SearchInputTermFilter?> = Optional.Absent,
  val sku: Optional<SearchInputTermFilter?> = Optional.Absent,
  val amenities: Optional<SearchInputTermFilter?> = Optional.Absent,
  val years: Optional<SearchInputTermFilter?> = Optional.Absent,
  val poi: Optional<SearchInputTermFilter?> = Optional.Absent
)
