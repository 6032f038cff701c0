/*
 * Declares a Koin module for device registration that wires the view model, use case, repository,
 * remote data and API client, each resolving its dependency from this graph.
 */
package di

import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import hurb.com.domain.device.IDeviceRepository
import hurb.com.domain.device.usecase.DeviceRegisterUseCase
import hurb.com.network.device.DeviceRepository
import hurb.com.network.device.remote.DeviceRemoteData
import hurb.com.network.device.remote.IDeviceRemoteData
import hurb.com.network.device.remote.api.IDeviceApiClient
import hurb.com.network.remote.RemoteClientFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DeviceModule {

    val module: Module = module {
        factory { newInstance(DeviceRegisterViewModel::class, it) }
        factory { DeviceRegisterUseCase(get()) }
        single<IDeviceRepository> { DeviceRepository(get()) }
        factory<IDeviceRemoteData> { DeviceRemoteData(get()) }
        // Only the RemoteClientFactory bound to this named qualifier is used, and the client it
        // creates is built once and shared.
        single<IDeviceApiClient> { (get<RemoteClientFactory>(named("okhttpclientKraken"))).createClient(IDeviceApiClient::class) }
    }

}
