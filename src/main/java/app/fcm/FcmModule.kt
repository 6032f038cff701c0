/*
 * Holds the Koin bindings that wire together the notification-token view model, use case, remote
 * data source and repository.
 */
package app.fcm

import hurb.com.domain.fcm.IFCMRepository
import hurb.com.domain.fcm.usecase.GetFCMNotificationTokenUseCase
import hurb.com.network.fcm.FCMRepository
import hurb.com.network.fcm.remote.IFCMRemoteData
import org.koin.dsl.module

val fcmModule = module {
    factory { FcmTokenViewModel(get(), get()) }
    factory { GetFCMNotificationTokenUseCase(get()) }
    factory<IFCMRemoteData> { FcmRemoteData() }
    // One repository instance is shared by all consumers, while the factories above build a new
    // object on each lookup.
    single<IFCMRepository> { FCMRepository(get()) }
}
