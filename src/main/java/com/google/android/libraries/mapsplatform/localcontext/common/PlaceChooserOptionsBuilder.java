/*
 * Mutable builder that collects a mode and two icon option sets; build checks that all three were
 * set and creates a PlaceChooserOptionsValue. Setters may be called in any order and more than
 * once, and the last value wins.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Builder for {@link PlaceChooserOptions}. */
final class PlaceChooserOptionsBuilder extends PlaceChooserOptions.Builder {

  /**
   * Held as Integer, not int, so null can mark the mode as never set.
   */
  private Integer placeChooserMode;
  private IconOptions normalIconOptions;
  private IconOptions focusedIconOptions;

  @Override
  public final PlaceChooserOptions build() {
    // Names of all unset properties are gathered first so one exception reports every gap, e.g. no
    // mode and no focused icons gives "Missing required properties: placeChooserMode
    // focusedIconOptions".
    String missing = "";
    if (placeChooserMode == null) {
      missing += " placeChooserMode";
    }
    if (normalIconOptions == null) {
      missing += " normalIconOptions";
    }
    if (focusedIconOptions == null) {
      missing += " focusedIconOptions";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          missing.length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:"));
    }
    return new PlaceChooserOptionsValue(
        this.placeChooserMode, normalIconOptions, focusedIconOptions);
  }

  @Override
  public final PlaceChooserOptions.Builder setFocusedIconOptions(IconOptions focusedIconOptions) {
    if (focusedIconOptions == null) {
      throw new NullPointerException("Null focusedIconOptions");
    }
    this.focusedIconOptions = focusedIconOptions;
    return this;
  }

  @Override
  public final PlaceChooserOptions.Builder setNormalIconOptions(IconOptions normalIconOptions) {
    if (normalIconOptions == null) {
      throw new NullPointerException("Null normalIconOptions");
    }
    this.normalIconOptions = normalIconOptions;
    return this;
  }

  @Override
  public final PlaceChooserOptions.Builder setPlaceChooserMode(int placeChooserMode) {
    this.placeChooserMode = placeChooserMode;
    return this;
  }
}
