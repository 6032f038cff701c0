/*
 * Throws a b_2 carrying a Status with the mapped code when LocalContextStatusCodes classes the
 * status string as an error, and otherwise returns normally.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.mapsplatform.localcontext.common.LocalContextStatusCodes;

import lh.b_2;

public final class Preconditions {
  public static void checkStatus(String responseStatus, String errorMessage) throws b_2 {
    int statusCode = LocalContextStatusCodes.getStatusCode(responseStatus);
    if (LocalContextStatusCodes.isError(statusCode)) {
      if (TextUtils.isEmpty(errorMessage)) {
        // An empty or null message falls back to the raw status string.
        errorMessage = responseStatus;
      }

      throw new b_2(new Status(statusCode, errorMessage));
    }
  }
}
