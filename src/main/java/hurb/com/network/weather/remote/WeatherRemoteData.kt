/*
 * Fetches a weather forecast over GraphQL with Apollo and maps it to the domain WeatherList.
 * getWeatherList reads pos, locale and currency from the request map, builds WeatherForecastQuery
 * and runs it as an Rx Single. mapResponse then turns the first GraphQL error into a
 * GraphException, or passes the data to toWeather, which converts each forecast entry.
 */
package hurb.com.network.weather.remote

import hurb.com.domain.weather.model.Temperature
import hurb.com.domain.weather.model.WeatherForecast
import hurb.com.domain.weather.model.WeatherList
import hurb.com.network.WeatherForecastQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.type.InputL10n
import hurb.com.network.type.InputWeatherForecastDateRange
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

class WeatherRemoteData(private val configClient: RemoteClientGraphqlFactory) : BaseRemoteData(),
    IWeatherRemoteData {
    override fun getWeatherList(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ): Single<WeatherList> {
        // A null pos, start or end makes !! throw while the query is built, and a non-String map
        // value fails the cast. Either is thrown from getWeatherList itself, not emitted through
        // the Single. Null locale or currency just become absent Optionals.
        val pos = mapRequest["pos"] as String?
        val locale = mapRequest["locale"] as String?
        val currency = mapRequest["currency"] as String?
        return configClient.apolloClient
            .query(
                WeatherForecastQuery(
                    city, stateCode, countryCode,
                    InputWeatherForecastDateRange(start!!, end!!),
                    InputL10n(pos!!, Optional.presentIfNotNull(locale), Optional.presentIfNotNull(currency))
                )
            )
            .rxSingle()
            .map { response ->
                response
                    .mapResponse()
            }
    }

    private fun ApolloResponse<WeatherForecastQuery.Data>.mapResponse(): WeatherList {
        // Any error fails the Single with a GraphException carrying the first error's message,
        // even when data is also present.
        errors?.firstOrNull()?.let { error ->
            throw GraphException(error.message)
        }
        return toWeather(data?.weatherForecast)
    }

    companion object {
        /**
         * A null forecast list gives WeatherList(listOf()), so callers get an empty list instead
         * of null.
         */
        fun toWeather(weatherForecast: List<WeatherForecastQuery.WeatherForecast>?): WeatherList =
            WeatherList(
                weatherForecast?.map {
                    WeatherForecast(
                        it.date,
                        it.description,
                        it.forecast,
                        Temperature(it.temperature.max, it.temperature.min)
                    )
                } ?: listOf()
            )
    }
}
