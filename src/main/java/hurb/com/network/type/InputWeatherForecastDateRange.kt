package hurb.com.network.type

/**
 * Input type for a weather forecast date range.
 */
data class InputWeatherForecastDateRange(
  val start: Any,
  val end: Any,
) {
}
