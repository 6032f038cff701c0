/*
 * Pairs a landscape flag with display metrics, and its static factory builds them as a
 * DisplayConfigImpl.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.util.DisplayMetrics;

public abstract class DisplayConfig {
  public abstract boolean isLandscape();

  public abstract DisplayMetrics getMetrics();

  public static DisplayConfig create(boolean isLandscape, DisplayMetrics metrics) {
    return new DisplayConfigImpl(isLandscape, metrics);
  }
}
