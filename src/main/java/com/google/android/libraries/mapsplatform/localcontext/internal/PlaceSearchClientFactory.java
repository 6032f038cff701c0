/*
 * Constructs PlaceSearchClient instances by passing the HTTP client, key store and provider
 * straight to its constructor. The instance get method throws NoSuchMethodError.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public final class PlaceSearchClientFactory implements Factory {
  public static PlaceSearchClient create(HttpClient httpClient, ApiKeyStore apiKeys, ApiKeyProvider localeProvider) {
    return new PlaceSearchClient(httpClient, apiKeys, localeProvider);
  }

  // Only the static create method is supported.
  @Override
  public final Object get() {throw new NoSuchMethodError(); }
}
