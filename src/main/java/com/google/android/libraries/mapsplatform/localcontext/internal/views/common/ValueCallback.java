package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

/** Receives the result code of a network request. */
public interface ValueCallback {
  void onResult(int resultCode);
}
