/*
 * Registers the sign-in and session graph with Koin. Each use case is built anew on every request,
 * but all of them receive the same repository, because the repository is a single. The repository
 * is built once from two arguments that Koin resolves by their declared types. The login API
 * client is also created only once, from the client factory registered under a qualifier, so every
 * remote data source built here shares that client.
 */
package auth

import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.authentication.usecase.LoginWithFacebookUseCase
import hurb.com.domain.authentication.usecase.LoginWithGoogleUseCase
import hurb.com.domain.authentication.usecase.LogoutUseCase
import hurb.com.domain.authentication.usecase.LostPasswordUseCase
import hurb.com.domain.authentication.usecase.SignUpUseCase
import hurb.com.domain.authentication.usecase.SyncUserInfoUseCase
import hurb.com.domain.authentication.usecase.ValidateUserTokenUseCase
import hurb.com.network.authentication.AuthenticationRepository
import hurb.com.network.authentication.local.AuthenticationLocalData
import hurb.com.network.authentication.local.IAuthenticationLocalData
import hurb.com.network.authentication.remote.AuthenticationRemoteData
import hurb.com.network.authentication.remote.IAuthenticationRemoteData
import hurb.com.network.authentication.remote.api.ILoginApiClient
import hurb.com.network.remote.RemoteClientFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin bindings for sign-in, sign-up and session: the view model, its use cases, and the
 * repository over the account API and the locally stored user.
 */
val authModule = module {
    // Constructor arguments are resolved reflectively from the scope
    viewModel { newInstance(AuthViewModel::class, it) }

    // Factory: each injection gets a new use case, yet the repository passed in is always the one
    // singleton instance.
    factory { LoginUseCase(get()) }
    factory { LoginWithGoogleUseCase(get()) }
    factory { LoginWithFacebookUseCase(get()) }
    factory { SyncUserInfoUseCase(get()) }
    factory { SignUpUseCase(get()) }
    factory { LogoutUseCase(get()) }
    factory { LostPasswordUseCase(get()) }
    factory { ValidateUserTokenUseCase(get()) }

    // Built on first request and then reused, so the remote and local data factories below run
    // only when the repository is first created.
    single<IAuthenticationRepository> { AuthenticationRepository(get(), get()) }
    // A factory, so each request gets a new remote data source; the singleton repository asks for
    // one only when it is first built.
    factory<IAuthenticationRemoteData> { AuthenticationRemoteData(get()) }
    // Takes no dependencies, so it can be built anywhere; each request still produces a new
    // object.
    factory<IAuthenticationLocalData> { AuthenticationLocalData() }
    // Resolves the RemoteClientFactory registered under the qualifier okhttpclientKraken. Koin
    // fails at resolution time if no definition with that qualifier is loaded into the container.
    single<ILoginApiClient> { get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(ILoginApiClient::class) }
}
