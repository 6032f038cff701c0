package hurb.com.network.type

import input.Input

/**
 * Filter set where most lists hold non-null strings, but departureCities, periodType and years
 * accept null entries. Fields left at Input.Absent are kept apart from those given as null; sku is
 * the only numeric field.
 */
data class SearchInputFilters(
  val neighborhoods: Input<List<String>?> = Input.Absent,
  val cities: Input<List<String>?> = Input.Absent,
  val states: Input<List<String>?> = Input.Absent,
  val countries: Input<List<String>?> = Input.Absent,
  val departureCities: Input<List<String?>?> = Input.Absent,
  val duration: Input<List<String>?> = Input.Absent,
  val food: Input<List<String>?> = Input.Absent,
  val people: Input<List<String>?> = Input.Absent,
  val priceInterval: Input<SearchInputIntervalFilter?> = Input.Absent,
  val prices: Input<List<String>?> = Input.Absent,
  val stars: Input<List<String>?> = Input.Absent,
  val tags: Input<List<String>?> = Input.Absent,
  val productType: Input<List<String>?> = Input.Absent,
  val periodType: Input<List<String?>?> = Input.Absent,
  val sku: Input<Int?> = Input.Absent,
  val amenities: Input<List<String>?> = Input.Absent,
  val years: Input<List<String?>?> = Input.Absent,
  val poi: Input<String?> = Input.Absent
)
