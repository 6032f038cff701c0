/*
 * Tests the weather view model with a fake repository and a proxied content manager whose every
 * call answers null. The fake records its arguments into asked and returns a Single chosen per
 * test. With trampoline schedulers, work scheduled through the provider runs on the test thread,
 * and statesOf collects each weatherState value so the tests can compare them after loadForecast
 * returns.
 */
package weather

import hurb.com.domain.base.State
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.domain.weather.IWeatherRepository
import hurb.com.domain.weather.model.WeatherList
import hurb.com.domain.weather.usecase.GetWeatherListUseCase
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherViewModelTest {
    /**
     * Trampoline runs scheduled work on the calling thread, so anything subscribed through this
     * provider finishes before the call that scheduled it returns.
     */
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }
    // No store content is chosen yet.
    private val contentManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IContentManager::class.java)) { _, _, _ ->
        null
    } as IContentManager
    /**
     * Holds the arguments in parameter order and is appended on each call, so two calls would
     * leave twelve entries.
     */
    private val asked = mutableListOf<Any?>()

    private fun viewModel(answer: Single<WeatherList>) = WeatherViewModel(
        trampoline,
        contentManager,
        GetWeatherListUseCase(object : IWeatherRepository {
            // Records the arguments, then hands back the test's Single unchanged, because also
            // returns its receiver.
            override fun getWeatherList(
                city: String, stateCode: String, countryCode: String, start: Any?, end: Any?,
                mapRequest: HashMap<String, Any>
            ) = answer.also { asked.addAll(listOf(city, stateCode, countryCode, start, end, mapRequest)) }
        })
    )

    /**
     * observeForever needs no lifecycle owner, so every value set on weatherState is appended in
     * order.
     */
    private fun statesOf(viewModel: WeatherViewModel) =
        mutableListOf<State<WeatherList>>().also { states -> viewModel.weatherState.observeForever { states += it } }

    @Test
    fun theForecastIsAskedForThePlaceAndShownAfterLoading() {
        val forecast = WeatherList(emptyList())
        val viewModel = viewModel(Single.just(forecast))
        val states = statesOf(viewModel)

        viewModel.loadForecast("Rio de Janeiro", "RJ", "BR", 100L, 518500L)

        // Map equality compares contents, so the last entry checks that an empty request map was
        // passed.
        assertEquals(listOf("Rio de Janeiro", "RJ", "BR", 100L, 518500L, HashMap<String, Any>()), asked)
        assertEquals(listOf(State.Loading, State.Data(forecast)), states)
    }

    @Test
    fun aFailedForecastEndsInAnError() {
        val viewModel = viewModel(Single.error(RuntimeException("no forecast")))
        val states = statesOf(viewModel)

        viewModel.loadForecast("Natal", "RN", "BR", 0L, 1L)

        // Only the last state is checked, so whatever came before the error does not matter.
        assertTrue(states.last() is State.Error)
    }
}
