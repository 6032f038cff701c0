/*
 * Parcelable.Creator that rebuilds ParcelablePlaceSheetOptions from the single mode int that its
 * writeToParcel emits, and allocates typed arrays in newArray.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceSheetOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelablePlaceSheetOptions(in.readInt());
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelablePlaceSheetOptions[size];
  }
}
