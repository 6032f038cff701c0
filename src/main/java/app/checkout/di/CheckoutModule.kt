/*
 * Registers checkout dependencies with Koin: view models, use cases, a repository over remote and
 * local data sources, and an API client. Declaration order does not matter, because Koin resolves
 * each get() lazily when an instance is first requested.
 */
package app.checkout.di

import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.usecase.CreateCartUseCase
import hurb.com.domain.checkout.usecase.GetCartUseCase
import hurb.com.domain.checkout.usecase.GetSavedCreditCardsUseCase
import hurb.com.domain.checkout.usecase.PayCartUseCase
import hurb.com.network.checkout.CheckoutRepository
import hurb.com.network.checkout.local.CheckoutLocalData
import hurb.com.network.checkout.local.ICheckoutLocalData
import hurb.com.network.checkout.remote.CheckoutRemoteData
import hurb.com.network.checkout.remote.ICheckoutRemoteData
import hurb.com.network.checkout.remote.api.ICheckoutApiClient
import hurb.com.network.remote.RemoteClientFactory
import cart.CartViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val checkoutModule = module {
    // constructor arguments of the view model are resolved reflectively
    viewModelOf(::CheckoutViewModel)
    viewModelOf(::CartViewModel)

    // Factories build a new use case on each request, with its single argument resolved by type.
    factory { CreateCartUseCase(get()) }
    factory { PayCartUseCase(get()) }
    factory { GetSavedCreditCardsUseCase(get()) }
    factory { GetCartUseCase(get()) }

    // Being single, the repository resolves its two factory-bound data sources only once, so it
    // keeps those instances for the app's lifetime.
    single<ICheckoutRepository> {
        CheckoutRepository(
            remoteData = get(),
            localData = get()
        )
    }

    factory<ICheckoutLocalData> { CheckoutLocalData() }
    factory<ICheckoutRemoteData> { CheckoutRemoteData(get()) }
    // Resolution throws unless a RemoteClientFactory is bound under this qualifier; the created
    // client is then cached.
    single<ICheckoutApiClient> { get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(ICheckoutApiClient::class) }

}
