/*
 * Cancels the wrapped Volley request when the token it is registered with fires; HttpClient
 * registers one for each request made with a token.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.android.volley.toolbox.j_2;

import zi.i_2;

final class RequestCancelListener implements i_2 {
  private final j_2 request;

  static i_2 create(j_2 request) {
    return new RequestCancelListener(request);
  }

  private RequestCancelListener(j_2 request) {
    this.request = request;
  }

  @Override
  public final void onCanceled() {
    this.request.cancel();
  }
}
