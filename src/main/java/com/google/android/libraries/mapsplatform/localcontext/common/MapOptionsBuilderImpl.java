/*
 * Builder for MapOptions holding three required pin options and an optional GoogleMapOptions;
 * build checks the pins and returns a ParcelableMapOptions, so the result can be written to a
 * Parcel.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.GoogleMapOptions;

final class MapOptionsBuilderImpl extends MapOptions.Builder {
  private PinOptions normalPinOptions;
  private PinOptions focusedPinOptions;
  private PinOptions selectedPinOptions;
  private GoogleMapOptions googleMapOptions;

  @Override
  public final MapOptions build() {
    // Each unset pin field adds its name, so leaving the focused and selected pins unset gives
    // "Missing required properties: focusedPinOptions selectedPinOptions".
    String missing = "";
    if (this.normalPinOptions == null) {
      missing += " normalPinOptions";
    }
    if (this.focusedPinOptions == null) {
      missing += " focusedPinOptions";
    }
    if (this.selectedPinOptions == null) {
      missing += " selectedPinOptions";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ParcelableMapOptions(
        this.normalPinOptions,
        this.focusedPinOptions,
        this.selectedPinOptions,
        this.googleMapOptions);
  }

  @Override
  public final MapOptions.Builder setFocusedPinOptions(PinOptions value) {
    // The pin setters reject null, so a pin field is null only when its setter was never called.
    if (value == null) {
      throw new NullPointerException("Null focusedPinOptions");
    }
    this.focusedPinOptions = value;
    return this;
  }

  @Override
  public final MapOptions.Builder setGoogleMapOptions(GoogleMapOptions value) {
    // Null is accepted and leaves the map options unset.
    this.googleMapOptions = value;
    return this;
  }

  @Override
  public final MapOptions.Builder setNormalPinOptions(PinOptions value) {
    if (value == null) {
      throw new NullPointerException("Null normalPinOptions");
    }
    this.normalPinOptions = value;
    return this;
  }

  @Override
  public final MapOptions.Builder setSelectedPinOptions(PinOptions value) {
    if (value == null) {
      throw new NullPointerException("Null selectedPinOptions");
    }
    this.selectedPinOptions = value;
    return this;
  }
}
