/*
 * Immutable MapOptions value holding pin options for the normal, focused and selected states plus
 * optional GoogleMapOptions. The three pin options are required and rejected in the constructor
 * when null, while googleMapOptions may be null. Equality, hashing and the string form use all
 * four fields, with the optional one handled null-safely.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.GoogleMapOptions;

abstract class AbstractMapOptions extends MapOptions {
  private final PinOptions normalPinOptions;
  private final PinOptions focusedPinOptions;
  private final PinOptions selectedPinOptions;
  private final GoogleMapOptions googleMapOptions;

  AbstractMapOptions(
      PinOptions normalPinOptions,
      PinOptions focusedPinOptions,
      PinOptions selectedPinOptions,
      GoogleMapOptions googleMapOptions) {
    // Checks run in declaration order, so the first null among the three pin options is the one
    // named in the NullPointerException.
    if (normalPinOptions == null) {
      throw new NullPointerException("Null normalPinOptions");
    }
    this.normalPinOptions = normalPinOptions;
    if (focusedPinOptions == null) {
      throw new NullPointerException("Null focusedPinOptions");
    }
    this.focusedPinOptions = focusedPinOptions;
    if (selectedPinOptions == null) {
      throw new NullPointerException("Null selectedPinOptions");
    }
    this.selectedPinOptions = selectedPinOptions;
    this.googleMapOptions = googleMapOptions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MapOptions through its getters, so a ParcelableMapOptions equals
    // another MapOptions carrying equal fields.
    if (o instanceof MapOptions) {
      MapOptions that = (MapOptions) o;
      return this.normalPinOptions.equals(that.getNormalPinOptions())
          && this.focusedPinOptions.equals(that.getFocusedPinOptions())
          && this.selectedPinOptions.equals(that.getSelectedPinOptions())
          && (this.googleMapOptions == null
              ? that.getGoogleMapOptions() == null
              : this.googleMapOptions.equals(that.getGoogleMapOptions()));
    }
    return false;
  }

  @Override
  public PinOptions getFocusedPinOptions() {
    return focusedPinOptions;
  }

  @Override
  public GoogleMapOptions getGoogleMapOptions() {
    return googleMapOptions;
  }

  @Override
  public PinOptions getNormalPinOptions() {
    return normalPinOptions;
  }

  @Override
  public PinOptions getSelectedPinOptions() {
    return selectedPinOptions;
  }

  @Override
  public int hashCode() {
    // Folds the four hashes in field order, multiplying by 1000003 between steps; a null
    // googleMapOptions adds 0, keeping hashCode consistent with equals.
    int h = (normalPinOptions.hashCode() ^ 1000003) * 1000003;
    h = (h ^ focusedPinOptions.hashCode()) * 1000003;
    h = (h ^ selectedPinOptions.hashCode()) * 1000003;
    return h ^ (googleMapOptions == null ? 0 : googleMapOptions.hashCode());
  }

  @Override
  public String toString() {
    return "MapOptions{normalPinOptions=" + normalPinOptions
        + ", focusedPinOptions=" + focusedPinOptions
        + ", selectedPinOptions=" + selectedPinOptions
        + ", googleMapOptions=" + googleMapOptions + "}";
  }
}
