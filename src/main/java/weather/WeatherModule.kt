package weather

import hurb.com.domain.weather.IWeatherRepository
import hurb.com.domain.weather.usecase.GetWeatherListUseCase
import hurb.com.network.weather.WeatherRepository
import hurb.com.network.weather.remote.IWeatherRemoteData
import hurb.com.network.weather.remote.WeatherRemoteData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.dsl.module

/**
 * Koin bindings for the hotel forecast: view model, use case, repository and GraphQL source.
 */
val weatherModule = module {
    // Constructor arguments are resolved reflectively from the scope
    viewModel { newInstance(WeatherViewModel::class, it) }
    factory { GetWeatherListUseCase(get()) }
    single<IWeatherRepository> { WeatherRepository(get()) }
    factory<IWeatherRemoteData> { WeatherRemoteData(get()) }
}
