/*
 * Registers a Koin module for the hotel view model, its three use cases, the remote data source,
 * the repository and the API client, with each constructor argument resolved through get(). Use
 * cases and the remote data source are built anew on every request, while the repository and API
 * client are created once and shared.
 */
package hotel

import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.hotel.usecase.GetHotelRecommendationUseCase
import hurb.com.domain.hotel.usecase.GetHotelUseCase
import hurb.com.domain.hotel.usecase.GetReviewsUseCase
import hurb.com.network.hotel.HotelRepository
import hurb.com.network.hotel.remote.HotelRemoteData
import hurb.com.network.hotel.remote.IHotelRemoteData
import hurb.com.network.hotel.remote.api.IHotelApiClient
import hurb.com.network.remote.RemoteClientFactory

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module = module {
    viewModel {
        // the view model is built by reflection from its class and the call's parameters
        newInstance(HotelViewModel::class, it)
    }
    factory { GetReviewsUseCase(get()) }
    factory { GetHotelRecommendationUseCase(get()) }
    factory { GetHotelUseCase(get()) }
    // The second argument is looked up under the "MyPrefs" qualifier, so Koin cannot build this
    // unless a definition is registered under that name.
    factory<IHotelRemoteData> {
        HotelRemoteData(
            get(),
            get(named("MyPrefs")),
            get()
        )
    }

    single<IHotelRepository> {
        HotelRepository(get(), get())
    }

    // Asks the RemoteClientFactory registered under the "okhttpclientKraken" qualifier for a
    // client of the IHotelApiClient type; as a single, it is created once and reused.
    single<IHotelApiClient> { (get<RemoteClientFactory>(named("okhttpclientKraken"))).createClient(IHotelApiClient::class) }
}
