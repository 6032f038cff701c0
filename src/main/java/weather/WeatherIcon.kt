/*
 * Maps forecast condition names to icon names; each constant's key equals its own name.
 */
package weather


enum class WeatherIcon(private val key: String, private val iconName: String) {
    SUN_NO_CLOUD_NO_RAIN("SUN_NO_CLOUD_NO_RAIN", "ic_weather_sun_no_cloud_no_rain"),
    SUN_HARDLY_CLOUD_NO_RAIN("SUN_HARDLY_CLOUD_NO_RAIN", "ic_weather_sun_hardly_cloud_no_rain"),
    NO_SUN_PARTIAL_CLOUD_NO_RAIN("NO_SUN_PARTIAL_CLOUD_NO_RAIN", "ic_weather_no_sun_partial_cloud_no_rain"),
    NO_SUN_CLOUD_NO_RAIN("NO_SUN_CLOUD_NO_RAIN", "ic_weather_no_sun_cloud_no_rain"),
    NO_SUN_CLOUD_HARDLY_RAIN("NO_SUN_CLOUD_HARDLY_RAIN", "ic_weather_no_sun_cloud_hardly_rain"),
    SUN_CLOUD_PARTIAL_RAIN("SUN_CLOUD_PARTIAL_RAIN", "ic_weather_sun_cloud_partial_rain"),
    NO_SUN_CLOUD_RAIN("NO_SUN_CLOUD_RAIN", "ic_weather_no_sun_cloud_rain"),
    NO_SUN_NO_CLOUD_SNOW("NO_SUN_NO_CLOUD_SNOW", "ic_weather_no_sun_no_cloud_snow"),
    NO_SUN_MIST_NO_RAIN("NO_SUN_MIST_NO_RAIN", "ic_weather_no_sun_mist_no_rain");

    companion object {
        /**
         * Looks up by the constant's Kotlin name, not by key. An unknown or differently cased name
         * throws IllegalArgumentException, so callers must pass exact constant names.
         */
        fun fromForecast(name: String) = WeatherIcon.valueOf(name)
    }

    fun getIconName() = iconName
}
