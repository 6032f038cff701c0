/*
 * Declares the Koin bindings for the Sales Force feature: its view model, a use case, a shared
 * repository, remote and local data sources, and a shared API client. The use case and both data
 * sources are recreated on each request.
 */
package app.salesforce

import hurb.com.domain.salesforce.ISalesForceRepository
import hurb.com.domain.salesforce.usecase.GetSalesForceInfoUseCase
import hurb.com.network.remote.RemoteClientFactory
import hurb.com.network.salesforce.SalesForceRepository
import hurb.com.network.salesforce.local.ISalesForceLocalData
import hurb.com.network.salesforce.local.SalesForceLocalData
import hurb.com.network.salesforce.remote.ISalesForceRemoteData
import hurb.com.network.salesforce.remote.SalesForceRemoteData
import hurb.com.network.salesforce.remote.api.ISalesForceApiClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.named
import org.koin.dsl.module

val salesForceModule = module {
    // Constructor arguments are resolved reflectively from the scope
    viewModel { newInstance(SalesForceViewModel::class, it) }
    factory { GetSalesForceInfoUseCase(get()) }
    single<ISalesForceRepository> { SalesForceRepository(get(), get()) }
    // The cast registers this definition under the interface type, so constructor lookups by that
    // interface find it.
    factory { SalesForceRemoteData(get()) as ISalesForceRemoteData }
    factory { SalesForceLocalData() as ISalesForceLocalData }
    // The RemoteClientFactory is looked up by the okhttpclientKraken qualifier. It must be
    // declared in a loaded module, or resolution fails when the client is first requested.
    single<ISalesForceApiClient> { get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(ISalesForceApiClient::class) }
}
