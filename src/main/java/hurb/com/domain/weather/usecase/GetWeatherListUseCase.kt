/*
 * Fetches the daily forecast for a place and date range and reports it as States: loading first,
 * then the list or an error.
 */
package hurb.com.domain.weather.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.weather.IWeatherRepository
import hurb.com.domain.weather.model.WeatherList
import io.reactivex.rxjava3.core.Observable

class GetWeatherListUseCase(private val repository: IWeatherRepository) : BaseUseCase() {

    /**
     * Every argument goes to the repository unchanged, including the untyped start and end and the
     * extra request map; this class adds no checks.
     */
    private fun getWeatherList(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ): Observable<State<WeatherList>> =
        repository.getWeatherList(city, stateCode, countryCode, start, end, mapRequest)
            .map { State.data(it) }
            .onErrorReturn {
                // Mapping the failure to an item ends the stream normally. A BaseThrowable keeps
                // its error type, and anything else is wrapped as given.
                when (it) {
                    is BaseThrowable -> State.error(it.type, it)
                    else -> State.error(it)
                }
            }
            .toObservable()

    /**
     * Emits loading first, then the forecast or the error.
     */
    fun execute(
        city: String,
        stateCode: String,
        countryCode: String,
        start: Any?,
        end: Any?,
        mapRequest: HashMap<String, Any>
    ): Observable<State<WeatherList>> = Observable.concat(
        Observable.just(State.loading()),
        getWeatherList(city, stateCode, countryCode, start, end, mapRequest)
    )
}
