/*
 * Registers the app-config chain with Koin. The use case resolves the repository, which resolves
 * local and remote data, and the remote data resolves the API client. The repository and the API
 * client are singles shared for the container's lifetime. The view model, use case and data
 * objects are factories, built anew on each lookup.
 */
package app.di

import appconfig.StoreSelectionViewModel
import org.koin.core.instance.newInstance
import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.domain.appconfig.usecase.GetAppConfigUseCase
import hurb.com.network.appconfig.AppConfigRepository
import hurb.com.network.appconfig.local.AppConfigLocalData
import hurb.com.network.appconfig.local.IAppConfigLocalData
import hurb.com.network.appconfig.remote.AppConfigRemoteData
import hurb.com.network.appconfig.remote.IAppConfigRemoteData
import hurb.com.network.appconfig.remote.api.IAppConfigApiClient
import hurb.com.network.remote.RemoteClientFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

abstract class AppConfigModule {

    companion object {
        val module = module {

            // ViewModel
            factory {
                // Passes the lookup's parameters `it` on, so each view model can be built with its
                // own arguments.
                newInstance(StoreSelectionViewModel::class, it)
            }

            // UseCases
            factory{GetAppConfigUseCase(get())}

            // repository
            single<IAppConfigRepository> { AppConfigRepository(get(), get()) }

            // Data
            factory<IAppConfigLocalData> {AppConfigLocalData()}
            factory<IAppConfigRemoteData> {AppConfigRemoteData(get())}

            // api
            single<IAppConfigApiClient> {
                // A RemoteClientFactory must be registered under exactly this qualifier, or Koin
                // fails when this client is first resolved.
                val client : RemoteClientFactory = get(named("okhttpclientAppconfig"))
                client.createClient(IAppConfigApiClient::class)
            }

        }
    }
}
