/*
 * Turns a failed Volley request into a b_2 that carries a Status, and passes it to the l_2 behind
 * HttpClient's returned task. The status code depends on the error's class.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.android.volley.a_2;
import com.android.volley.j_2;
import com.android.volley.k_2;
import com.android.volley.m_2;
import com.android.volley.p_2;
import com.android.volley.s_2;
import com.android.volley.t_2;
import com.android.volley.u_2;
import com.google.android.gms.common.api.Status;

import lh.b_2;

import zi.l_2;

final class ErrorResponseListener implements p_2.a_2 {
  private final l_2 completionSource;

  ErrorResponseListener(l_2 completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final void onErrorResponse(u_2 volleyError) {
    l_2 completionSource = this.completionSource;
    // j_2 gives 7, t_2 gives 15, s_2 or m_2 gives 8, a_2 gives 9011 and any other class gives 13.
    // The tests run in this order, so the first match wins.
    int errorMapper;
    if (volleyError instanceof j_2) {
      errorMapper = 7;
    } else if (volleyError instanceof t_2) {
      errorMapper = 15;
    } else if (!(volleyError instanceof s_2) && !(volleyError instanceof m_2)) {
      errorMapper = volleyError instanceof a_2 ? 9011 : 13;
    } else {
      errorMapper = 8;
    }

    k_2 networkResponse = volleyError.d;
    // Without a network response the code reads "N/A"; otherwise networkResponse.a is printed,
    // followed by the error's own text.
    String message = String.format("Unexpected server error (HTTP Code: %s. Message: %s.)", networkResponse == null ? "N/A" : String.valueOf(networkResponse.a), volleyError);
    completionSource.d(new b_2(new Status(errorMapper, message)));
  }
}
