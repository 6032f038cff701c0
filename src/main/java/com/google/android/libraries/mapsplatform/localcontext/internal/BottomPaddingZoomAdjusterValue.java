/*
 * Stores map height, map width and bottom-sheet padding in pixels as an immutable value with
 * value-based equals, hashCode and toString.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class BottomPaddingZoomAdjusterValue extends BottomPaddingZoomAdjuster {
  private final int mapHeightPx;

  private final int mapWidthPx;

  private final int bottomSheetPaddingPx;

  BottomPaddingZoomAdjusterValue(
      int mapHeightPx,
      int mapWidthPx,
      int bottomSheetPaddingPx) {
    this.mapHeightPx = mapHeightPx;
    this.mapWidthPx = mapWidthPx;
    this.bottomSheetPaddingPx = bottomSheetPaddingPx;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BottomPaddingZoomAdjuster whose three getters return the same values is equal, whatever
    // its class.
    if (o instanceof BottomPaddingZoomAdjuster) {
      BottomPaddingZoomAdjuster that = (BottomPaddingZoomAdjuster) o;
      return (this.mapHeightPx == that.getMapHeightPx())
          && (this.mapWidthPx == that.getMapWidthPx())
          && (this.bottomSheetPaddingPx == that.getBottomSheetPaddingPx());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the value, with int
    // overflow wrapping; the same three values always give the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mapHeightPx;
    h$ *= 1000003;
    h$ ^= mapWidthPx;
    h$ *= 1000003;
    h$ ^= bottomSheetPaddingPx;
    return h$;
  }

  @Override
  public final String toString() {
    int mapHeightPx = this.mapHeightPx;
    int mapWidthPx = this.mapWidthPx;
    int bottomSheetPaddingPx = this.bottomSheetPaddingPx;
    // 108 is only the initial buffer capacity; the output reads like
    // BottomPaddingZoomAdjuster{mapHeightPx=800, mapWidthPx=400, bottomSheetPaddingPx=120}.
    return new StringBuilder(108)
        .append(
            "BottomPaddingZoomAdjuster{mapHeightPx="
                + mapHeightPx
                + ", mapWidthPx=")
        .append(mapWidthPx)
        .append(", bottomSheetPaddingPx=")
        .append(bottomSheetPaddingPx)
        .append(
            "}")
        .toString();
  }

  @Override
  public final int getMapHeightPx() {
    return mapHeightPx;
  }

  @Override
  public final int getMapWidthPx() {
    return mapWidthPx;
  }

  @Override
  public final int getBottomSheetPaddingPx() {
    return bottomSheetPaddingPx;
  }
}
