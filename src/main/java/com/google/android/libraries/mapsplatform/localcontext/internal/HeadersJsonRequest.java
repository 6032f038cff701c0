/*
 * A Volley JSON request whose only added behavior is returning, from getHeaders, the header map
 * supplied at construction.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.android.volley.p_2;
import com.android.volley.toolbox.j_2;

import java.util.Map;

import org.json.JSONObject;

/** Volley request that only supports adding headers */
final class HeadersJsonRequest extends j_2 {
  private final Map headers;
  HeadersJsonRequest(final HttpClient httpClient, int method, String url, JSONObject jsonRequest,
      p_2.b_2 listener, p_2.a_2 errorListener, Map headers) {
    super(0, url, null, listener, errorListener);
    this.headers = headers;
  }

  @Override
  public final Map<String, String> getHeaders() {
    // The same map is returned on every call, exactly as the caller passed it.
    return headers;
  }
}
