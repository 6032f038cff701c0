/*
 * SearchOptions implementation that can travel in a Parcel. writeToParcel emits two LatLngBounds,
 * the directions options, the maximum place count and the place type preference list, and
 * SearchOptionsCreator reads them back in that order into the constructor.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

final class ParcelableSearchOptions extends AbstractSearchOptions {
  ParcelableSearchOptions(
      LatLngBounds restrictReturnedPlacesTo,
      LatLngBounds restrictAutocompleteQueryTo,
      DirectionsOptions directionsOptions,
      int maxNumberOfPlaces,
      List<PlaceTypePreference> placeTypesAndPreferences) {
    super(
        restrictReturnedPlacesTo,
        restrictAutocompleteQueryTo,
        directionsOptions,
        maxNumberOfPlaces,
        placeTypesAndPreferences);
  }

  public static final Parcelable.Creator<ParcelableSearchOptions> CREATOR =
      new SearchOptionsCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // SearchOptionsCreator passes the values it reads straight into the constructor positions, so
    // reordering these writes would swap fields on the receiving side.
    dest.writeParcelable(getLocationRestriction(), flags);
    dest.writeParcelable(getLocationBias(), flags);
    dest.writeParcelable(getDirectionsOptions(), flags);
    dest.writeInt(getMaxPlaceCount());
    dest.writeList(getPlaceTypePreferences());
  }
}
