/*
 * Queues one JSON request on Volley and reports its outcome through the task of an l_2. A
 * successful body is parsed by JsonParser into the requested DirectionsResult type and passed to
 * completionSource.e. Parse failures and request errors reach completionSource.d as b_2 values
 * built from a Status.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.android.volley.o_2;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import lh.b_2;

import on.q_2;

import org.json.JSONObject;

import zi.Task;
import zi.a_2;
import zi.l_2;

public final class HttpClient {
  private final o_2 requestQueue;
  private final JsonParser jsonParser;

  public HttpClient(o_2 requestQueue, JsonParser jsonParser) {
    this.requestQueue = requestQueue;
    this.jsonParser = jsonParser;
  }

  public final <HttpJsonResponseT extends DirectionsResult> Task fetchJson(String url, Map<String,String> headers, a_2 cancellationToken, final Class<HttpJsonResponseT> responseClass) {
    // When a token is given, it goes to the l_2 and is also wired below to cancel the Volley
    // request.
    final l_2 completionSource = cancellationToken != null ? new l_2(cancellationToken) : new l_2();
    HeadersJsonRequest volleyRequest = new HeadersJsonRequest(this, 0, url, (JSONObject)null, response -> {
      try {
        HttpJsonResponseT responeObject = (HttpJsonResponseT) this.jsonParser.fromJson(((JSONObject) response).toString(), responseClass);
        completionSource.e(responeObject);
      } catch (q_2 buildException) {
        // A q_2 thrown while parsing becomes status code 8, carrying the exception's message.
        completionSource.d(new b_2(new Status(8, buildException.getMessage())));
      }
    }, new ErrorResponseListener(completionSource), headers);
    if (cancellationToken != null) {
      // The cancel listener is registered before the request is queued, so it is already in place
      // while the request is in flight.
      cancellationToken.a(RequestCancelListener.create(volleyRequest));
    }

    this.requestQueue.a(volleyRequest);
    return completionSource.a();
  }
}
