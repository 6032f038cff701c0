/*
 * Declares the remote weather-list call, taking location codes, an untyped start/end range and a
 * map of request options.
 */
package hurb.com.network.weather.remote

import hurb.com.domain.weather.model.WeatherList
import io.reactivex.rxjava3.core.Single

interface IWeatherRemoteData {
    fun getWeatherList(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ): Single<WeatherList>
}
