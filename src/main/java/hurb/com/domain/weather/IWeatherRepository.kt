/*
 * Declares the repository contract for fetching a city's weather list between optional start and
 * end values, returned as a Single.
 */
package hurb.com.domain.weather

import hurb.com.domain.weather.model.WeatherList
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

interface IWeatherRepository {

    fun getWeatherList(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ) : Single<WeatherList>
}
