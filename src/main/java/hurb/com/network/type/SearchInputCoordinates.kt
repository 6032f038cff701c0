/*
 * Holds a latitude and longitude pair, shaped like InputCoordinates but kept as its own type.
 */
package hurb.com.network.type

data class SearchInputCoordinates(
  val lat: Double,
  val lon: Double,
)
