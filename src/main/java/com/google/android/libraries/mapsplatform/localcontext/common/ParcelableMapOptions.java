/*
 * MapOptions implementation that can travel in a Parcel: writeToParcel writes the three pin
 * options and the GoogleMapOptions as nested parcelables, and CREATOR, a MapOptionsCreator,
 * rebuilds instances on the receiving side.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;

/** Parcelable implementation of MapOptions. */
final class ParcelableMapOptions extends AbstractMapOptions {
  ParcelableMapOptions(
      PinOptions normalPinOptions,
      PinOptions focusedPinOptions,
      PinOptions selectedPinOptions,
      GoogleMapOptions googleMapOptions) {
    super(normalPinOptions, focusedPinOptions, selectedPinOptions, googleMapOptions);
  }

  public static final Parcelable.Creator<ParcelableMapOptions> CREATOR = new MapOptionsCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The reading side has to consume the four values in this order: normal, focused and selected
    // pins, then the map options.
    dest.writeParcelable(getNormalPinOptions(), flags);
    dest.writeParcelable(getFocusedPinOptions(), flags);
    dest.writeParcelable(getSelectedPinOptions(), flags);
    dest.writeParcelable(getGoogleMapOptions(), flags);
  }
}
