/*
 * Holds one process-wide API key in a static field, and every method locks on the class. setApiKey
 * must run before requireApiKey is reached, directly or through ApiKeyStore, and clearApiKey
 * undoes it.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

public final class ApiConfig {
  private static String apiKey;

  public static synchronized ApiKeyStore getProvider() {
    return new ApiKeyStore();
  }

  public static synchronized void setApiKey(String apiKey) {
    zzgv.zza(!TextUtils.isEmpty(apiKey), "API Key must not be null or empty.");
    ApiConfig.apiKey = apiKey;
  }

  /**
   * The zzgv.zzb call gets the isInitialized flag, so calls made before setApiKey or after
   * clearApiKey fail with the message above.
   */
  static synchronized String requireApiKey() {
    boolean initialized = isInitialized();
    String errorMessage = "ApiConfig must be initialized.";
    zzgv.zzb(initialized, errorMessage);
    return apiKey;
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  public static synchronized void clearApiKey(){
    apiKey = null;
  }
}
