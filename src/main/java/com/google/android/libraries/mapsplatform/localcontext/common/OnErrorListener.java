package com.google.android.libraries.mapsplatform.localcontext.common;

import errors.ErrorStatus;

/** A listener to handle errors from local-context process. */
public interface OnErrorListener {
  /** Called when an error occurs. */
  void onError(ErrorStatus status);
}
