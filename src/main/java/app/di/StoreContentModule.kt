/*
 * Registers the store-content chain with Koin in the same layers: view model, use case,
 * repository, data and API client. Only the repository and the API client are singles. The other
 * definitions yield a new instance on every lookup.
 */
package app.di

import appconfig.StoreContentViewModel
import org.koin.core.instance.newInstance
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.domain.storeContent.usecase.GetStoreContentUseCase
import hurb.com.network.remote.RemoteClientFactory
import hurb.com.network.storeContent.StoreContentRepository
import hurb.com.network.storeContent.local.IStoreContentLocalData
import hurb.com.network.storeContent.local.StoreContentLocalData
import hurb.com.network.storeContent.remote.IStoreContentRemoteData
import hurb.com.network.storeContent.remote.StoreContentRemoteData
import hurb.com.network.storeContent.remote.api.IStoreContentApiClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

abstract class StoreContentModule {

    companion object {
        val module = module {

            // ViewModel
            factory {
                // Passes the lookup's parameters on to the view model's constructor.
                newInstance(StoreContentViewModel::class, it)
            }

            // UseCases
            factory{GetStoreContentUseCase(get())}

            // repository
            single<IStoreContentRepository> {
                // This single is built once, so its two get() calls resolve fresh local and remote
                // data only on that first creation.
                StoreContentRepository(get(), get())
            }

            // Data
            factory<IStoreContentLocalData> {StoreContentLocalData()}
            factory<IStoreContentRemoteData> {StoreContentRemoteData(get())}

            // api
            single<IStoreContentApiClient> {
                // Uses the same qualifier as the app-config API client, so within one container
                // both clients come from one RemoteClientFactory definition.
                val client : RemoteClientFactory = get(named("okhttpclientAppconfig"))
                client.createClient(IStoreContentApiClient::class)
            }

        }
    }
}
