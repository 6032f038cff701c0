/*
 * PlaceSheetOptions implementation whose Parcel form is just its mode int, read back by
 * PlaceSheetOptionsCreator through the int constructor.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable implementation of PlaceSheetOptions. */
final class ParcelablePlaceSheetOptions extends AbstractPlaceSheetOptions {
  ParcelablePlaceSheetOptions(int placeSheetMode) {
    super(placeSheetMode);
  }

  public static final Parcelable.Creator<ParcelablePlaceSheetOptions> CREATOR =
      new PlaceSheetOptionsCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The mode is the only value written, so the creator reads a single int.
    dest.writeInt(getPlaceSheetMode());
  }
}
