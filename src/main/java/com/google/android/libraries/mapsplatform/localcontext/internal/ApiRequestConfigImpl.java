/*
 * Holds, unchanged, the four fields gathered by ApiRequestConfigBuilderImpl, and its equality and
 * hashing cover all of them. equals accepts any PlacesUrl and compares through its getters, so two
 * implementations holding the same values are equal.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.Locale;

final class ApiRequestConfigImpl extends PlacesUrl {
  private final String relativePath;
  private final Locale locale;
  private final String apiKey;
  private final zzhm<String, String> params;

  ApiRequestConfigImpl(
      final String relativePath,
      final Locale locale,
      final String apiKey,
      final zzhm<String, String> params) {
    this.relativePath = relativePath;
    this.locale = locale;
    this.apiKey = apiKey;
    this.params = params;
  }

  @Override
  public final String getRelativePath() {
    return this.relativePath;
  }

  @Override
  public final Locale getLocale() {
    return this.locale;
  }

  @Override
  public final String getApiKey() {
    return this.apiKey;
  }

  @Override
  public final zzhm<String, String> getParams() {
    return this.params;
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof PlacesUrl) {
      PlacesUrl that = (PlacesUrl)object;
      // relativePath, apiKey and params are dereferenced directly because autoBuild never
      // constructs this object with them null. Only locale gets a null-safe comparison.
      if (this.relativePath.equals(that.getRelativePath()) && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale())) && this.apiKey.equals(that.getApiKey()) && this.params.equals(that.getParams())) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying the running hash by 1000003 and XOR-ing in the field's
    // hash, with a null locale counting as 0. Equal fields therefore give equal hashes, matching
    // equals, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.relativePath.hashCode();
    h *= 1000003;
    h ^= this.locale == null ? 0 : this.locale.hashCode();
    h *= 1000003;
    h ^= this.apiKey.hashCode();
    h *= 1000003;
    h ^= this.params.hashCode();
    return h;
  }
}
