/*
 * Rebuilds OriginOptions from a Parcel by reading back the single LatLng that
 * OriginOptions.writeToParcel writes, and allocates OriginOptions arrays.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class OriginOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel in) {
    return new OriginOptions(
        in.readParcelable(DirectionsOptions.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(final int size) {
    return new OriginOptions[size];
  }

}
