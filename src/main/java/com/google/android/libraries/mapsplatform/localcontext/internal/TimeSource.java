package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Indirection for time calls. */
public interface TimeSource {
  /**
   * Callers read the clock through this interface so the implementation can be swapped.
   */
  long getTimeMillis();
}
