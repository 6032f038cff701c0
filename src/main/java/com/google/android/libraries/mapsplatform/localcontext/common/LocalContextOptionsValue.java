/*
 * Parcelable bundle of search, place chooser, place sheet and map options, held by its parent
 * class and rebuilt from a Parcel by LocalContextOptionsCreator.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class LocalContextOptionsValue extends AbstractLocalContextOptions {

  LocalContextOptionsValue(
      SearchOptions searchOptions,
      PlaceChooserOptions placeChooserOptions,
      PlaceSheetOptions placeSheetOptions,
      MapOptions mapOptions) {
    super(searchOptions, placeChooserOptions, placeSheetOptions, mapOptions);
  }

  @Override
  public final void writeToParcel(
      final Parcel dest,
      final int flags) {
    // Write order is part of the format: LocalContextOptionsCreator reads the four values back by
    // position, so reordering these lines must be mirrored there.
    dest.writeParcelable(getSearchOptions(), flags);
    dest.writeParcelable(getPlaceChooserOptions(), flags);
    dest.writeParcelable(getPlaceSheetOptions(), flags);
    dest.writeParcelable(getMapOptions(), flags);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<LocalContextOptionsValue> CREATOR = new LocalContextOptionsCreator();

}
