package hurb.com.domain.weather.model

/**
 * One day's forecast; date is the day in epoch seconds as the API sends it.
 */
data class WeatherForecast(
    val date: Any,
    val description: String,
    val forecast: String,
    val temperature: Temperature
)
