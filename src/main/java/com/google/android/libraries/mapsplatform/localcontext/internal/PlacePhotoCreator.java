/*
 * Rebuilds a PlacePhotoValue from a Parcel. It reads the attribution list, photo reference, API
 * key and header map in the same order that PlacePhotoValue.writeToParcel writes them.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacePhotoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new PlacePhotoValue(
        ImmutableList.copyOf(
            source.readArrayList(
                String.class.getClassLoader())),
        source.readString(),
        source.readString(),
        ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())));
  }

  /**
   * Allocates a PlacePhotoValue array of the requested length for Parcelable array unmarshalling.
   */
  @Override
  public final Object[] newArray(int size) {
    return new PlacePhotoValue[size];
  }
}
