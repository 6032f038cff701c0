/*
 * Rebuilds PinMapOptions from a Parcel and allocates PinMapOptions arrays.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class PinMapOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel in) {
    // Parcel values come back in write order, so these four reads fill the constructor's four
    // parameters by position, each resolved with the MapOptions class loader.
    return new PinMapOptions(
        in.readParcelable(MapOptions.class.getClassLoader()),
        in.readParcelable(MapOptions.class.getClassLoader()),
        in.readParcelable(MapOptions.class.getClassLoader()),
        in.readParcelable(MapOptions.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(final int size) {
    return new PinMapOptions[size];
  }

}
