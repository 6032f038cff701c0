/*
 * Declares the three pixel dimensions as abstract getters; builder returns a new
 * BottomPaddingZoomAdjusterBuilder typed as PinStyleBuilder.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class BottomPaddingZoomAdjuster {
  public abstract int getBottomSheetPaddingPx();

  public abstract int getMapHeightPx();

  public abstract int getMapWidthPx();

  public static PinStyleBuilder builder() {
    return new BottomPaddingZoomAdjusterBuilder();
  }
}
