/*
 * A base builder for PlacesUrl: subclasses store the fields and the parameter builder, while this
 * class adds parameter helpers and a build that checks the key.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

public abstract class UrlBuilder {
  public abstract UrlBuilder setRelativePath(String relativePath);

  public abstract UrlBuilder setApiKey(String apiKey);

  public final UrlBuilder putParam(String key, Object value) {
    return this.putParamWithFallback(key, value, null);
  }

  public final UrlBuilder putParamWithFallback(String key, Object value, Object fallback) {
    zzgv.zza(!TextUtils.isEmpty(key), "key can't be null or empty.");
    final zzhp<String, String> params = this.getParams();
    // A null value falls back to fallback, and when both are null the key is left out. For
    // example, ("mode", null, "driving") stores mode=driving.
    if (value != null) {
      params.zza(key, value.toString());
    } else if (fallback != null)  {
      params.zza(key, fallback.toString());
    }
    return this;
  }

  public final PlacesUrl build() {
    final PlacesUrl config = this.autoBuild();
    // autoBuild already rejects a null key, so this check also catches an empty one such as "".
    zzgv.zzb(!TextUtils.isEmpty(config.getApiKey()), "apiKey can't be null or empty.");

    return config;
  }

  abstract zzhp<String, String> getParams();

  abstract PlacesUrl autoBuild();
}
