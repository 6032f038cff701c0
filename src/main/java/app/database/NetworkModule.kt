/*
 * Registers a Koin module that wires storage, scheduling, the user, content, hotel and SalesForce
 * managers, endpoint URLs and HTTP clients. URLs and interceptors are registered under string
 * qualifiers, and the private helpers below build each interceptor from a resolved manager. Three
 * RemoteClientFactory singletons pair a URL with an interceptor list, and API clients are created
 * from the "okhttpclientKraken" one. Singletons are created lazily on first resolution, so URL and
 * version values are captured at that moment, while factory entries are rebuilt on every
 * injection.
 */
package app.database

import android.content.Context
import android.content.SharedPreferences
import app.helpers.ApiUrls
import app.prefs.PreferenceStore
import app.scheduler.AppSchedulerProvider
import hurb.com.domain.CommonConfigs
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.connection.assign.AssignRequest
import hurb.com.network.connection.client.NetworkConfigClient
import hurb.com.network.connection.intercept.AppConfigInterceptor
import hurb.com.network.connection.intercept.AuthResponseInterceptor
import hurb.com.network.connection.intercept.KrakenResponseInterceptor
import hurb.com.network.connection.intercept.MetadataInterceptor
import hurb.com.network.connection.services.NetworkConfigServices
import hurb.com.network.manager.GraphqlManager
import hurb.com.network.manager.NetworkPreferencesManager
import hurb.com.network.remote.ContentManager
import hurb.com.network.remote.HotelManager
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IHotelManager
import hurb.com.network.remote.ISalesForceManager
import hurb.com.network.remote.IUserManager
import hurb.com.network.remote.RemoteClientFactory
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.remote.SalesForceManager
import hurb.com.network.remote.UserManager
import hurb.com.network.search.remote.ISearchRemoteData
import hurb.com.network.search.remote.SearchRemoteData
import hurb.com.network.search.remote.api.ISearchApiClient
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

val dataModule = module {
    single { PreferenceStore(androidContext()) }
    single<ISchedulerProvider> { AppSchedulerProvider() }
    single<IUserManager> { UserManager.getInstance(androidApplication()) }
    single<IContentManager> { ContentManager() }
    single<IHotelManager> { HotelManager() }
    single<ISalesForceManager> { SalesForceManager() }

    single<String>(qualifier = named("baseKrakenUrl")) { ApiUrls.baseUrl }
    // A null saved URL falls back to the base URL; being a single, the choice is made once, so a
    // saved URL set later does not reach clients already built from it.
    single(qualifier = named("krakenUrl")) { ApiUrls.savedUrl ?: ApiUrls.baseUrl }
    single(qualifier = named("graphqlApolloUrl")) {
        // Staging is checked first, so if both GraphQL flags are on, staging wins; with neither
        // on, the production URL is used.
        when {
            GraphqlManager.useGraphqlStg() -> ApiUrls.stagingUrl
            GraphqlManager.useGraphqlLocal() -> ApiUrls.noUrl
            else -> {
                ApiUrls.productionUrl
            }
        }
    }


    // Each bare get() resolves the manager type of the helper's parameter, so the app config and
    // metadata interceptors receive IContentManager and the others IUserManager.
    single<Interceptor>(qualifier = named("appconfigInterceptor")) { createAppConfigInterceptor(get()) }
    single<Interceptor>(qualifier = named("krakenInterceptor")) { createKrakenResponseInterceptor(get()) }
    single<Interceptor>(qualifier = named("metadataInterceptor")) { createMetadataInterceptor(get()) }
    single<Interceptor>(qualifier = named("headerTokenInterceptor")) { createAssignInterceptor(get()) }
    single<Interceptor>(qualifier = named("authTokenInterceptor")) { createAuthResponseInterceptor(get()) }

    single<RemoteClientFactory>(qualifier = named("okhttpclientAppconfig")) {
        val krakenUrl: String = get(qualifier = named("krakenUrl"))
        // Only this factory uses the possibly saved Kraken URL, and only it carries the app config
        // interceptor.
        RemoteClientFactory(
            krakenUrl,
            debug = false,
            interceptors = listOf(
                get(qualifier = named("appconfigInterceptor")),
                get(qualifier = named("krakenInterceptor")),
                get(qualifier = named("headerTokenInterceptor"))
            )
        )
    }

    single<RemoteClientFactory>(qualifier = named("okhttpclientKraken")) {
        val krakenUrl: String = get(named("baseKrakenUrl"))
        // Shares the base URL with "okhttpclientkeyKraken" but adds interceptors and longer
        // timeouts of 30 for connect and 60 for read.
        RemoteClientFactory(
            krakenUrl,
            debug = false,
            interceptors = listOf(
                get(qualifier = named("metadataInterceptor")),
                get(qualifier = named("krakenInterceptor")),
                get(qualifier = named("headerTokenInterceptor"))
            ),
            connectTimeout = 30L,
            readTimeout = 60L
        )
    }

    single<RemoteClientFactory>(qualifier = named("okhttpclientkeyKraken")) {
        val krakenUrl: String = get(named("baseKrakenUrl"))
        // Built with no interceptors and the factory's default timeouts.
        RemoteClientFactory(krakenUrl, debug = false)
    }

    factory {
        // A new GraphQL factory is made per injection, but its URL comes from a single and stays
        // fixed after first resolution.
        RemoteClientGraphqlFactory(
            baseUrl = get(named("graphqlApolloUrl")),
            debug = false,
            interceptors = listOf(get(named("authTokenInterceptor")))
        )
    }

    factory<SharedPreferences>(qualifier = named("MyPrefs")) {
        val context = androidContext()
        // Android caches preferences per name, so each injection returns the same "MyPrefs" store
        // even though this is a factory.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    }

    factory<ISearchRemoteData> {
        // Rebuilt per injection, while the search API client it receives is a shared singleton.
        SearchRemoteData(
            get<ISearchApiClient>(),
            get<RemoteClientGraphqlFactory>(),
            get<SharedPreferences>(named("MyPrefs"))
        )
    }

    single<ISearchApiClient> {
        val factory: RemoteClientFactory = get(qualifier = named("okhttpclientKraken"))
        // Both this client and NetworkConfigServices come from the same factory, so they share its
        // base URL, interceptors and timeouts.
        factory.createClient(ISearchApiClient::class)
    }

    factory<NetworkConfigClient> {
        NetworkConfigClient(get())
    }
    single<NetworkConfigServices> {
        val factory: RemoteClientFactory = get(qualifier = named("okhttpclientKraken"))
        factory.createClient(NetworkConfigServices::class)
    }
}


/**
 * Creates an [AppConfigInterceptor].
 *
 *
 * @param userManager            The content manager.
 * @return The new interceptor.
 */
private fun createAppConfigInterceptor(userManager: IContentManager): AppConfigInterceptor {
    return AppConfigInterceptor(userManager)
}

/**
 * Creates an [AuthResponseInterceptor].
 *
 *
 * @param userManager The user manager.
 * @return The new interceptor.
 */
private fun createAuthResponseInterceptor(userManager: IUserManager): AuthResponseInterceptor {
    return AuthResponseInterceptor(userManager)
}

// Lets AssignRequest handle the chain; on a timeout the original request is sent unchanged.
private fun createAssignInterceptor(userManager: IUserManager): Interceptor {
    // Authentication state, token, server interval and app version are read on each request, so
    // changes take effect without rebuilding the interceptor.
    return Interceptor { chain ->
        try {
            AssignRequest.handleChain(
                chain,
                userManager.isAuthenticate(), userManager.accessToken(),
                NetworkPreferencesManager.serverIntervalSeconds, CommonConfigs.appVersion, ApiUrls.baseUrl
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // Only SocketTimeoutException is caught; any other exception from handleChain
            // propagates to the caller.
            chain.proceed(chain.request())
        }
    }
}

/**
 * Creates a [KrakenResponseInterceptor] for the base Kraken url.
 *
 *
 * @param userManager The user manager.
 * @return The new interceptor.
 */
private fun createKrakenResponseInterceptor(userManager: IUserManager): KrakenResponseInterceptor {
    // Given the base URL, not the saved one, even when it runs inside the app config client built
    // on a saved URL.
    return KrakenResponseInterceptor(userManager, ApiUrls.baseUrl)
}

/**
 * Creates a [MetadataInterceptor] for the current app version.
 *
 *
 *
 * @param contentManager            The content manager.
 * @return The new interceptor.
 */
private fun createMetadataInterceptor(contentManager: IContentManager): MetadataInterceptor {
    // The app version is read when the singleton interceptor is first built and kept for its
    // lifetime.
    return MetadataInterceptor(contentManager, CommonConfigs.appVersion)
}
