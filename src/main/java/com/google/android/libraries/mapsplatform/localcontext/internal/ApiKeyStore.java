/*
 * Exposes the ApiConfig key through a static getter that requires ApiConfig to be initialized.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public final class ApiKeyStore {
  public static String getApiKey() {
    return ApiConfig.requireApiKey();
  }
}
