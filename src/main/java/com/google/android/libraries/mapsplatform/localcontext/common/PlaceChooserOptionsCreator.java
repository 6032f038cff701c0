/*
 * Parcelable.Creator that rebuilds ParcelablePlaceChooserOptions from a Parcel, reading the mode
 * int and then the normal and focused icon options in the order writeToParcel wrote them.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceChooserOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The PlaceChooserOptions class loader resolves the nested icon option classes.
    return new ParcelablePlaceChooserOptions(
        in.readInt(),
        (IconOptions) in.readParcelable(PlaceChooserOptions.class.getClassLoader()),
        (IconOptions) in.readParcelable(PlaceChooserOptions.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelablePlaceChooserOptions[size];
  }
}
