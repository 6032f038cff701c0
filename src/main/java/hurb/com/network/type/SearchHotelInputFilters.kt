package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an unset filter is kept apart from one set to null.
 * Element types are nullable, unlike SearchInputFilters, so null entries can be sent inside a
 * list.
 */
data class SearchHotelInputFilters(
  val neighborhoods: Optional<List<String?>?> = Optional.Absent,
  val cities: Optional<List<String?>?> = Optional.Absent,
  val states: Optional<List<String?>?> = Optional.Absent,
  val countries: Optional<List<String?>?> = Optional.Absent,
  val food: Optional<List<String?>?> = Optional.Absent,
  val people: Optional<List<String?>?> = Optional.Absent,
  val priceInterval: Optional<SearchInputIntervalFilter?> = Optional.Absent,
  val prices: Optional<List<String?>?> = Optional.Absent,
  val stars: Optional<List<String?>?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val sku: Optional<Int?> = Optional.Absent,
  val amenities: Optional<List<String?>?> = Optional.Absent,
  val poi: Optional<String?> = Optional.Absent
)
