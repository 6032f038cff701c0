/*
 * Wires the place chooser's dependencies from an application context and an API key store. Each
 * call to createLocalContextFactory builds fresh HTTP clients and key providers, pairs them with a
 * new controller, and returns them inside a PlaceChooserDependencies.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class LocalContextComponent2 implements LocalContextComponent{

	private final Context appContext;
	private Provider<UuidToken> placeProvider;
	private final ApiKeyStore configProvider;

	LocalContextComponent2(Context applicationContext, ApiKeyStore configProvider) {
		appContext = applicationContext;
		this.configProvider = configProvider;
		// The UUID provider is wrapped once here, so every factory call draws from the same
		// provider instance.
		placeProvider = CachingProviders.wrap(UuidSupplier_Factory.create());
	}

	private HttpClient createDataStore() {
		// Each call creates a new Volley request queue; NullChecks rejects a null queue with the
		// given message.
		return new HttpClient(NullChecks.checkNotNull(Volley.newRequestQueue(appContext),
				"Cannot return null from a non-@Nullable @Provides method"), new DefaultRetryPolicy());
	}

	private ApiKeyProvider createImageSource() {
		return new ApiKeyProvider(appContext);
	}

	@Override
	public PlaceChooserDependencies createLocalContextFactory() {
		// createDataStore and createImageSource are each called twice, so the directions fetcher
		// and the search client get separate HTTP clients and key providers.
		return new PlaceChooserDependencies(
				new DirectionsFetcher(createDataStore(), configProvider, createImageSource()),
				PlaceSearchClientFactory.create(createDataStore(), configProvider, createImageSource()),
				LocalContextControllerFactory_Factory.newController(ContextModule_ProvideStoreFactory.provideStore(appContext), IdentityModule_ProvideFactory.provide(), ExecutorModule_ProvideFactory.provide(appContext),
						placeProvider.get()), new PlaceChooserConfig());
	}
}
