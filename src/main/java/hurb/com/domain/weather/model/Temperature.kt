package hurb.com.domain.weather.model

/**
 * The day's highest and lowest temperature.
 */
data class Temperature(
    val max: Double,
    val min: Double
)
