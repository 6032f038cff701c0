/*
 * Implements the PinStyleBuilder setters to collect map height, map width and bottom-sheet
 * padding, and builds a BottomPaddingZoomAdjusterValue once all three are set.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class BottomPaddingZoomAdjusterBuilder extends PinStyleBuilder {
  /**
   * Boxed so that null marks a value that was never set.
   */
  private Integer mapHeightPx;
  private Integer mapWidthPx;
  private Integer bottomSheetPaddingPx;

  @Override
  public final PinStyleBuilder setBackgroundColor(int mapHeightPx) {
    this.mapHeightPx = mapHeightPx;
    return this;
  }

  @Override
  public final PinStyleBuilder setGlyphColor(int mapWidthPx) {
    this.mapWidthPx = mapWidthPx;
    return this;
  }

  @Override
  public final PinStyleBuilder setScaleResource(int bottomSheetPaddingPx) {
    this.bottomSheetPaddingPx = bottomSheetPaddingPx;
    return this;
  }

  @Override
  public final BottomPaddingZoomAdjuster build() {
    // Each unset property appends its name, so with only the width set the exception reads
    // "Missing required properties: mapHeightPx bottomSheetPaddingPx".
    String missing = "";
    if (this.mapHeightPx == null) {
      missing = missing.concat(" mapHeightPx");
    }
    if (this.mapWidthPx == null) {
      missing = String.valueOf(missing).concat(" mapWidthPx");
    }
    if (this.bottomSheetPaddingPx == null) {
      missing = String.valueOf(missing).concat(" bottomSheetPaddingPx");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new BottomPaddingZoomAdjusterValue(this.mapHeightPx, this.mapWidthPx, this.bottomSheetPaddingPx);
  }
}
