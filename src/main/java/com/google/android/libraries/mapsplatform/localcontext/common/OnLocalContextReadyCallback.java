package com.google.android.libraries.mapsplatform.localcontext.common;

import map.PluggableMap;

/** Callback interface for when the local-context UI is ready. */
public interface OnLocalContextReadyCallback {
  /** Called when the local-context UI is ready to use. */
  void onReady(PluggableMap pluggableMap, LocalContextController localContextController);
}
