/*
 * Holds a latitude and longitude pair, compared and copied by value.
 */
package hurb.com.network.type

data class InputCoordinates(
  val lat: Double,
  val lon: Double,
)
