/*
 * Registers the Offer feature's dependencies with Koin: one shared API client feeds the
 * remote-data object, which joins the search remote data and the user manager to build one shared
 * repository. Use cases are created anew on each injection but all wrap that same repository, and
 * the view model is built from the parameters passed when it is requested.
 */
package app.di.offer

import android.content.SharedPreferences

import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.usecase.GetOfferSuggestionsUseCase
import hurb.com.domain.offer.usecase.GetOfferUseCase
import hurb.com.domain.offer.usecase.GetOffersListUseCase
import hurb.com.network.offer.OfferRepository
import hurb.com.network.offer.remote.IOfferRemoteData
import hurb.com.network.offer.remote.OfferRemoteData
import hurb.com.network.offer.remote.api.IOfferApiClient
import hurb.com.network.remote.IUserManager
import hurb.com.network.remote.RemoteClientFactory
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.search.remote.ISearchRemoteData

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for the Offer feature.
 * Configures OfferRepository, OfferRemoteData, the API client, the ViewModel and UseCases.
 */
object OfferModules {
    val module = module {

        // A new instance is made per lookup, but the single repository below resolves it once, on
        // its first creation, and keeps that instance.
        factory<IOfferRemoteData> {
            OfferRemoteData(
                get<IOfferApiClient>(),
                get<RemoteClientGraphqlFactory>(),
                get<SharedPreferences>(named("MyPrefs"))
            )
        }

        single<IOfferApiClient> {
            // The client comes from the RemoteClientFactory registered under the
            // "okhttpclientKraken" qualifier; resolution fails if no definition with that
            // qualifier exists.
            get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(
                IOfferApiClient::class
            )
        }

        single<IOfferRepository> {
            OfferRepository(
                get<IOfferRemoteData>(),
                get<ISearchRemoteData>(),
                get<IUserManager>()
            )
        }

        factory { GetOffersListUseCase(get<IOfferRepository>()) }
        factory { GetOfferUseCase(get<IOfferRepository>()) }
        factory { GetOfferSuggestionsUseCase(get<IOfferRepository>()) }

        viewModel { params ->
            newInstance(OffersViewModel::class, params)
        }
    }
}
