package hurb.com.domain.weather.model

/**
 * The daily forecasts for a place, in the order received.
 */
data class WeatherList(
    val weatherForecast: List<WeatherForecast>
)
