package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter set where most lists hold non-null strings, but departureCities, periodType and years
 * accept null entries. Fields left at Optional.Absent are kept apart from those given as null; sku is
 * the only numeric field.
 */
data class SearchInputFilters(
  val neighborhoods: Optional<List<String>?> = Optional.Absent,
  val cities: Optional<List<String>?> = Optional.Absent,
  val states: Optional<List<String>?> = Optional.Absent,
  val countries: Optional<List<String>?> = Optional.Absent,
  val departureCities: Optional<List<String?>?> = Optional.Absent,
  val duration: Optional<List<String>?> = Optional.Absent,
  val food: Optional<List<String>?> = Optional.Absent,
  val people: Optional<List<String>?> = Optional.Absent,
  val priceInterval: Optional<SearchInputIntervalFilter?> = Optional.Absent,
  val prices: Optional<List<String>?> = Optional.Absent,
  val stars: Optional<List<String>?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent,
  val productType: Optional<List<String>?> = Optional.Absent,
  val periodType: Optional<List<String?>?> = Optional.Absent,
  val sku: Optional<Int?> = Optional.Absent,
  val amenities: Optional<List<String>?> = Optional.Absent,
  val years: Optional<List<String?>?> = Optional.Absent,
  val poi: Optional<String?> = Optional.Absent
)
