package hurb.com.network.type

import input.Input

/**
 * Every field defaults to Input.Absent, so an unset filter is kept apart from one set to null.
 * Element types are nullable, unlike SearchInputFilters, so null entries can be sent inside a
 * list.
 */
data class SearchHotelInputFilters(
  val neighborhoods: Input<List<String?>?> = Input.Absent,
  val cities: Input<List<String?>?> = Input.Absent,
  val states: Input<List<String?>?> = Input.Absent,
  val countries: Input<List<String?>?> = Input.Absent,
  val food: Input<List<String?>?> = Input.Absent,
  val people: Input<List<String?>?> = Input.Absent,
  val priceInterval: Input<SearchInputIntervalFilter?> = Input.Absent,
  val prices: Input<List<String?>?> = Input.Absent,
  val stars: Input<List<String?>?> = Input.Absent,
  val tags: Input<List<String?>?> = Input.Absent,
  val sku: Input<Int?> = Input.Absent,
  val amenities: Input<List<String?>?> = Input.Absent,
  val poi: Input<String?> = Input.Absent
)
