/*
 * Loads a weather forecast through GetWeatherListUseCase and exposes each resulting State through
 * read-only LiveData. Requests run on the background scheduler and results arrive on the main
 * thread. Each subscription joins the base class's compositeDisposable.
 */
package weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.domain.weather.model.WeatherList
import hurb.com.domain.weather.usecase.GetWeatherListUseCase
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo

class WeatherViewModel(
    schedulerProvider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val weatherListUseCase: GetWeatherListUseCase
) : BaseViewModel(schedulerProvider) {

    private val weatherStateLiveData = MutableLiveData<State<WeatherList>>()

    val weatherState: LiveData<State<WeatherList>>
        get() = weatherStateLiveData

    /**
     * Loads the forecast for a place between two epoch-second bounds; every state, loading
     * included, is published. The store content gives pos, locale and currency when present.
     */
    fun loadForecast(city: String, stateCode: String, countryCode: String, start: Long, end: Long) {
        // A key is added only when its value is present. For example, store content with no
        // language leaves locale out rather than sending null.
        val params = HashMap<String, Any>()
        contentManager.storeContent?.id?.let { params["pos"] = it }
        contentManager.storeContent?.language?.id?.let { params["locale"] = it }
        contentManager.storeContent?.currency?.id?.let { params["currency"] = it }
        // Setting LiveData.value directly is allowed only on the main thread, which is why
        // observeOn comes before subscribe.
        weatherListUseCase.execute(city, stateCode, countryCode, start, end, params)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { weatherStateLiveData.value = it }
            .addTo(compositeDisposable)
    }
}
