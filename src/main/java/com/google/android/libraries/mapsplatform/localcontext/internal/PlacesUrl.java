/*
 * Describes a request to the Maps web service by relative path, locale, API key and extra query
 * parameters, and toString renders them into the full request URL. builder() starts a UrlBuilder
 * preset with the device's default locale.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public abstract class PlacesUrl {
  public abstract String getRelativePath();

  public abstract Locale getLocale();

  public abstract String getApiKey();

  public abstract zzhm<String, String> getParams();

  public static UrlBuilder builder() {
    return new ApiRequestConfigBuilderImpl().setLocale(Locale.getDefault());
  }

  @Override
  public final String toString() {
    Uri.Builder uriBuilder = Uri.parse("https://maps.googleapis.com/").buildUpon();
    uriBuilder.appendEncodedPath("maps/api/");
    // relativePath is appended as already encoded, so it is not escaped, while query values below
    // are encoded by Uri.Builder.
    uriBuilder.appendEncodedPath(getRelativePath());
    uriBuilder.appendQueryParameter("key", getApiKey());
    Locale locale = getLocale();
    // A null locale, or one whose language tag is empty, adds no language parameter.
    String languageTag = locale == null ? "" : locale.toLanguageTag();
    if (!TextUtils.isEmpty(languageTag)) {
      uriBuilder.appendQueryParameter("language", languageTag);
    }

    // Extra parameters follow key and language in the map's iteration order. For example, path
    // directions/json, key K, locale en-US and origin=a give maps/api/directions/json with the
    // query key=K&language=en-US&origin=a.
    Iterator it = getParams().entrySet().iterator();

    while(it.hasNext()) {
      Map.Entry<String, String> entry = (Map.Entry)it.next();
      uriBuilder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
    }

    return uriBuilder.build().toString();
  }
}
