package com.google.android.libraries.mapsplatform.localcontext.internal;

import id.g_2;
import id.j_2;

import java.util.Map;

/** Represents a photo http request */
public final class PhotoRequest {
  private final String url;
  private final zzhm<String, String> headers;

  PhotoRequest(String url, zzhm<String, String> headers) {
    this.url = url;
    this.headers = headers;
  }

  /** Create a request object with the URL and headers. */
  public final g_2 toRequest() {
    // Each attribution entry becomes one request header, in the map's iteration order.
    j_2.a_2 builder = new j_2.a_2();
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      builder.b(entry.getKey(), entry.getValue());
    }

    return new g_2(url, builder.c());
  }
}
