/*
 * Parcelable.Creator that rebuilds ParcelableSearchOptions by reading two LatLngBounds, the
 * directions options, an int and a list, in the order writeToParcel writes them.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;

final class SearchOptionsCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("unchecked")
  public final Object createFromParcel(Parcel in) {
    // readArrayList returns a raw list, so its unchecked use as the constructor's List of
    // PlaceTypePreference is suppressed; every nested value is resolved with the SearchOptions
    // class loader.
    return new ParcelableSearchOptions(
        (LatLngBounds) in.readParcelable(SearchOptions.class.getClassLoader()),
        (LatLngBounds) in.readParcelable(SearchOptions.class.getClassLoader()),
        (DirectionsOptions) in.readParcelable(SearchOptions.class.getClassLoader()),
        in.readInt(),
        in.readArrayList(SearchOptions.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableSearchOptions[size];
  }
}
