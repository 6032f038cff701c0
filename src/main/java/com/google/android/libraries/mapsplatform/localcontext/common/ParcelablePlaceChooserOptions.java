/*
 * PlaceChooserOptions implementation that writes its mode and two icon options to a Parcel, with
 * PlaceChooserOptionsCreator as CREATOR to rebuild it from the same values.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelablePlaceChooserOptions extends AbstractPlaceChooserOptions {
  ParcelablePlaceChooserOptions(
      int placeChooserMode,
      IconOptions normalIconOptions,
      IconOptions focusedIconOptions) {
    super(placeChooserMode, normalIconOptions, focusedIconOptions);
  }

  public static final Parcelable.Creator<ParcelablePlaceChooserOptions> CREATOR =
      new PlaceChooserOptionsCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order is the mode int, normal icons, then focused icons, matching the reads in
    // PlaceChooserOptionsCreator.createFromParcel.
    dest.writeInt(getPlaceChooserMode());
    dest.writeParcelable(getNormalIconOptions(), flags);
    dest.writeParcelable(getFocusedIconOptions(), flags);
  }
}
