/*
 * Immutable holder for a single place sheet mode int, with value equality against any
 * PlaceSheetOptions.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Options for the place sheet. */
abstract class AbstractPlaceSheetOptions extends PlaceSheetOptions {

  AbstractPlaceSheetOptions(int placeSheetMode) {
    this.placeSheetMode = placeSheetMode;
  }

  private final int placeSheetMode;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through getPlaceSheetMode, so other PlaceSheetOptions implementations with
    // the same mode are equal.
    if (o instanceof PlaceSheetOptions) {
      final PlaceSheetOptions that = (PlaceSheetOptions) o;
      return (this.placeSheetMode == that.getPlaceSheetMode());
    }
    return false;
  }

  @Override
  public int getPlaceSheetMode() {
    return placeSheetMode;
  }

  @Override
  public int hashCode() {
    // Example: mode 2 gives 1 * 1000003 = 1000003, then 1000003 XOR 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.placeSheetMode;
    return h$;
  }

  @Override
  public String toString() {
    return "PlaceSheetOptions{"
        + "placeSheetMode=" + placeSheetMode
        + "}";
  }

}
