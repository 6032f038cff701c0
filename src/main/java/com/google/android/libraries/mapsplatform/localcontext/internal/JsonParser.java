/*
 * Deserializes JSON text into a given class through one gson instance per JsonParser, configured
 * with LOWER_CASE_WITH_UNDERSCORES.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import on.b_2;
import on.d_2;
import on.e_2;

public final class JsonParser {
  private final d_2 gson = (new e_2()).h(b_2.LOWER_CASE_WITH_UNDERSCORES).b();

  public final <T> T fromJson(String json, Class<T> classOfT) {
    return (T) this.gson.h(json, classOfT);
  }
}
