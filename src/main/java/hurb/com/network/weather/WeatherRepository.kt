/*
 * Gives the domain layer weather forecasts by passing each request unchanged to IWeatherRemoteData
 * and turning any failure in the returned Single into a domain error.
 */
package hurb.com.network.weather

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.weather.IWeatherRepository
import hurb.com.domain.weather.model.WeatherList
import hurb.com.network.base.parseRemoteError
import hurb.com.network.weather.remote.IWeatherRemoteData
import io.reactivex.rxjava3.core.Single

class WeatherRepository(private val remoteData: IWeatherRemoteData) : IWeatherRepository {
    override fun getWeatherList(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ): Single<WeatherList> =
        remoteData.getWeatherList(city, stateCode, countryCode, start, end, mapRequest)
            .onErrorResumeNext { this.mapToSingleError(it) }

    /**
     * The throwable goes through parseRemoteError first, then BaseThrowable.parseError, and comes
     * back as an error Single of WeatherList.
     */
    private fun mapToSingleError(throwable: Throwable): Single<WeatherList> =
        BaseThrowable.parseError((throwable.parseRemoteError())).toSingleError()
}
