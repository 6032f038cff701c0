/*
 * Collects the path, locale, key and query parameters for a PlacesUrl and turns them into an
 * ApiRequestConfigImpl. Parameters added through UrlBuilder.putParam go into a zzhp builder that
 * is created when first needed. autoBuild converts that builder into the zzhm map.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.Locale;

final class ApiRequestConfigBuilderImpl extends UrlBuilder {
  private String relativePath;
  private Locale locale;
  private String apiKey;
  private zzhm<String, String> params;
  private zzhp<String, String> paramsBuilder;

  @Override
  public final UrlBuilder setRelativePath(String relativePath) {
    this.relativePath = relativePath;
    return (UrlBuilder)this;
  }

  @Override
  public final UrlBuilder setApiKey(String apiKey) {
    // A null key is rejected at once, while a missing relative path is only reported later by
    // autoBuild.
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    } else {
      this.apiKey = apiKey;
      return (UrlBuilder)this;
    }
  }

  public final UrlBuilder setLocale(Locale locale) {
    this.locale = locale;
    return (UrlBuilder)this;
  }

  @Override
  final zzhp<String, String> getParams() {
    // The builder is created on first use, so repeated putParam calls all add to the same one.
    if (this.paramsBuilder == null) {
      this.paramsBuilder = new zzhp<>();
    }

    return this.paramsBuilder;
  }

  @Override
  final PlacesUrl autoBuild() {
    if (this.paramsBuilder != null) {
      this.params = this.paramsBuilder.zza();
    } else if (this.params == null) {
      this.params = zzhm.zza();
    }

    String str = "";
    // Each missing required field appends its name, so with both absent the message reads "Missing
    // required properties: relativePath apiKey". Locale is optional and may stay null.
    if (this.relativePath == null) {
      str = String.valueOf(str).concat(" relativePath");
    }

    if (this.apiKey == null) {
      str = String.valueOf(str).concat(" apiKey");
    }

    if (!str.isEmpty()) {
      str = String.valueOf(str);
      throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
    } else {
      return new ApiRequestConfigImpl(this.relativePath, this.locale, this.apiKey, this.params);
    }
  }
}
