package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the input entirely, whereas Present(null) sends an explicit null;
 * list items themselves may also be null.
 */
data class SearchPackageInputFilters(
  val neighborhoods: Optional<List<String?>?> = Optional.Absent,
  val cities: Optional<List<String?>?> = Optional.Absent,
  val states: Optional<List<String?>?> = Optional.Absent,
  val countries: Optional<List<String?>?> = Optional.Absent,
  val departureCities: Optional<List<String?>?> = Optional.Absent,
  val duration: Optional<List<Int?>?> = Optional.Absent,
  val food: Optional<List<String?>?> = Optional.Absent,
  val people: Optional<List<Int?>?> = Optional.Absent,
  val priceInterval: Optional<SearchIntervalFilter?> = Optional.Absent,
  val prices: Optional<List<SearchPriceGroupFilter?>?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val periodType: Optional<List<SearchPeriodType?>?> = Optional.Absent,
  val sku: Optional<List<String?>?> = Optional.Absent,
  val years: Optional<List<Int?>?> = Optional.Absent
)
