/*
 * Declares the Koin bindings for the profile feature: two view models, the profile use cases, a
 * billet service, the profile repository, its remote and local data sources, and the API client.
 * Each constructor argument is filled by get(), which picks a binding by the parameter's type when
 * the object is created. Every type those constructors need must therefore be bound here or in
 * another loaded module. Factory bindings return a new object on each request. The repository and
 * the API client are singles, so all their consumers share one instance. The declaration is only a
 * lambda and takes effect when it is passed to module(), as ProfileModule does.
 */
package app.profile.di

import br.com.drarerio.features.MainViewModel
import br.com.drarerio.service.billet.BilletService
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.usecase.CleanCountBySkuUseCase
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetBanksListUseCase
import hurb.com.domain.profile.usecase.GetBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetCancellationReasonListUseCase
import hurb.com.domain.profile.usecase.GetCouponUseCase
import hurb.com.domain.profile.usecase.GetCreditSummaryUseCase
import hurb.com.domain.profile.usecase.GetCreditUseCase
import hurb.com.domain.profile.usecase.GetCreditsBalanceUseCase
import hurb.com.domain.profile.usecase.GetDdiUseCase
import hurb.com.domain.profile.usecase.GetDeletionReasonListUseCase
import hurb.com.domain.profile.usecase.GetFavoritesListUseCase
import hurb.com.domain.profile.usecase.GetLastViewedListUseCase
import hurb.com.domain.profile.usecase.GetListOrdersUseCase
import hurb.com.domain.profile.usecase.GetOptInUseCase
import hurb.com.domain.profile.usecase.GetOrderGenerateInstallmentPixUseCase
import hurb.com.domain.profile.usecase.GetOrderUseCase
import hurb.com.domain.profile.usecase.GetOrderVoucherUseCase
import hurb.com.domain.profile.usecase.GetPossiblesSkusToSendNotificationUseCase
import hurb.com.domain.profile.usecase.GetRecommendationsUseCase
import hurb.com.domain.profile.usecase.GetRewardsNightsUseCase
import hurb.com.domain.profile.usecase.GetUserUseCase
import hurb.com.domain.profile.usecase.InsertBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.InsertBilletReminderItemUseCase
import hurb.com.domain.profile.usecase.InsertFavoriteItemUseCase
import hurb.com.domain.profile.usecase.InsertLastViewedItemUseCase
import hurb.com.domain.profile.usecase.IsFavoriteUseCase
import hurb.com.domain.profile.usecase.PostCancellationUseCase
import hurb.com.domain.profile.usecase.PostConfirmAccountDeletionUseCase
import hurb.com.domain.profile.usecase.PostDeleteSavedCreditCardUseCase
import hurb.com.domain.profile.usecase.PostDeletionAccountUseCase
import hurb.com.domain.profile.usecase.RemoveAllFavoritesUseCase
import hurb.com.domain.profile.usecase.RemoveAllLastViewedUseCase
import hurb.com.domain.profile.usecase.RemoveFavoriteItemUseCase
import hurb.com.domain.profile.usecase.RemoveLastViewedItemUseCase
import hurb.com.domain.profile.usecase.UpdateCountFromPossiblesItemsToSendNotificationUseCase
import hurb.com.domain.profile.usecase.UpdateOptInUseCase
import hurb.com.domain.profile.usecase.UpdateUserPasswordUseCase
import hurb.com.domain.profile.usecase.UpdateUserUseCase
import hurb.com.network.profile.ProfileRepository
import hurb.com.network.profile.local.IProfileLocalData
import hurb.com.network.profile.local.ProfileLocalData
import hurb.com.network.profile.remote.IProfileRemoteData
import hurb.com.network.profile.remote.ProfileRemoteData
import hurb.com.network.profile.remote.api.IProfileApiClient
import hurb.com.network.remote.RemoteClientFactory
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin stores these definitions without running them. A single's block runs on its first request
 * and a factory's block runs on every request, so the order of declarations does not matter.
 * newInstance passes the caller's parameters, it, to the chosen constructor. Because
 * ProfileRepository is a single, it resolves its four dependencies only once. Any
 * IProfileRemoteData or IProfileLocalData factory instance it receives is then kept for as long as
 * the container lives, while other callers asking for those interfaces get new objects.
 */
internal val profileModuleDefinition: ModuleDeclaration = {
    // The view model is built reflectively from its constructor
    factory<ProfileViewModel> { newInstance(ProfileViewModel::class, it) }
    factory<MainViewModel> { newInstance(MainViewModel::class, it) }
    factory { GetUserUseCase(get()) }
    factory { GetOptInUseCase(get()) }
    factory { GetDdiUseCase(get()) }
    factory { UpdateUserUseCase(get()) }
    factory { UpdateOptInUseCase(get()) }
    factory { UpdateUserPasswordUseCase(get()) }
    factory { GetRecommendationsUseCase(get()) }
    factory { GetCreditUseCase(get()) }
    factory { GetCreditSummaryUseCase(get()) }
    factory { GetCreditsBalanceUseCase(get()) }
    factory { GetCouponUseCase(get()) }
    factory { GetOrderUseCase(get()) }
    factory { GetListOrdersUseCase(get()) }
    factory { GetCancellationReasonListUseCase(get()) }
    factory { PostCancellationUseCase(get()) }
    factory { GetDeletionReasonListUseCase(get()) }
    factory { PostConfirmAccountDeletionUseCase(get()) }
    factory { PostDeletionAccountUseCase(get()) }
    factory { GetFavoritesListUseCase(get()) }
    factory { GetLastViewedListUseCase(get()) }
    factory { InsertLastViewedItemUseCase(get()) }
    factory { RemoveLastViewedItemUseCase(get()) }
    factory { RemoveAllLastViewedUseCase(get()) }
    factory { RemoveAllFavoritesUseCase(get()) }
    factory { InsertBilletReminderItemUseCase(get()) }
    factory { UpdateCountFromPossiblesItemsToSendNotificationUseCase(get()) }
    factory { CleanCountBySkuUseCase(get()) }
    factory { GetPossiblesSkusToSendNotificationUseCase(get()) }
    factory { IsFavoriteUseCase(get()) }
    factory { InsertFavoriteItemUseCase(get()) }
    factory { RemoveFavoriteItemUseCase(get()) }
    factory { GetBanksListUseCase(get()) }
    factory { GetOrderVoucherUseCase(get()) }
    factory { GetBilletExpiringNotificationUseCase(get()) }
    factory { InsertBilletExpiringNotificationUseCase(get()) }
    factory { DeleteBilletExpiringNotificationUseCase(get()) }
    factory { PostDeleteSavedCreditCardUseCase(get()) }
    factory { GetRewardsNightsUseCase(get()) }
    factory { BilletService() }
    factory { GetOrderGenerateInstallmentPixUseCase(get()) }
    single<IProfileRepository> { ProfileRepository(get(), get(), get(), get()) }
    factory<IProfileRemoteData> { ProfileRemoteData(get(), get()) }
    factory<IProfileLocalData> { ProfileLocalData(get()) }
    single<IProfileApiClient> {
        // The RemoteClientFactory must be registered under exactly this qualifier name. An
        // unqualified or differently named factory does not match, and Koin throws when this
        // single is first resolved. createClient runs only once, so every consumer shares the one
        // IProfileApiClient.
        get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(IProfileApiClient::class)
    }
}
