/*
 * PlaceTypePreference implementation that writes its place type string and optional weight to a
 * Parcel, exposing a PlaceTypePreferenceCreator as CREATOR.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable implementation of PlaceTypePreference. */
final class ParcelablePlaceTypePreference extends AbstractPlaceTypePreference {
  ParcelablePlaceTypePreference(String placeType, Integer weight) {
    super(placeType, weight);
  }

  public static final Parcelable.Creator<ParcelablePlaceTypePreference> CREATOR =
      new PlaceTypePreferenceCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getPlaceType());
    // A null weight writes only the flag 1, while a weight of 3 writes 0 then 3, so the reader has
    // to check the flag before reading a value.
    if (getWeight() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getWeight());
    }
  }
}
