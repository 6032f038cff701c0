/*
 * Immutable value holder for a place chooser's mode and its two icon option sets, normal and
 * focused. The constructor rejects null icon options, so equals, hashCode and toString can use
 * both fields without null checks. Equals compares through the PlaceChooserOptions getters, so it
 * matches any implementation holding equal values.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Options for places chooser feature. */
abstract class AbstractPlaceChooserOptions extends PlaceChooserOptions {

  /**
   * The mode is a primitive and needs no check; each icon options argument throws
   * NullPointerException naming its field when null.
   */
  AbstractPlaceChooserOptions(
      int placeChooserMode, IconOptions normalIconOptions, IconOptions focusedIconOptions) {
    this.placeChooserMode = placeChooserMode;
    if (normalIconOptions == null) {
      throw new NullPointerException("Null normalIconOptions");
    }
    this.normalIconOptions = normalIconOptions;
    if (focusedIconOptions == null) {
      throw new NullPointerException("Null focusedIconOptions");
    }
    this.focusedIconOptions = focusedIconOptions;
  }

  private final int placeChooserMode;
  private final IconOptions normalIconOptions;
  private final IconOptions focusedIconOptions;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceChooserOptions) {
      final PlaceChooserOptions that = (PlaceChooserOptions) o;
      return (this.placeChooserMode == that.getPlaceChooserMode())
          && (this.normalIconOptions.equals(that.getNormalIconOptions()))
          && (this.focusedIconOptions.equals(that.getFocusedIconOptions()));
    }
    return false;
  }

  @Override
  public IconOptions getFocusedIconOptions() {
    return focusedIconOptions;
  }

  @Override
  public IconOptions getNormalIconOptions() {
    return normalIconOptions;
  }

  @Override
  public int getPlaceChooserMode() {
    return placeChooserMode;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing, with int overflow wrapping;
    // equal field values always give equal hashes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.placeChooserMode;
    h$ *= 1000003;
    h$ ^= this.normalIconOptions.hashCode();
    h$ *= 1000003;
    h$ ^= this.focusedIconOptions.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PlaceChooserOptions{"
        + "placeChooserMode=" + placeChooserMode + ", "
        + "normalIconOptions=" + normalIconOptions + ", "
        + "focusedIconOptions=" + focusedIconOptions
        + "}";
  }

}
