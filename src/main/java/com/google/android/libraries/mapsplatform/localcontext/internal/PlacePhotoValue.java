/*
 * Concrete PlacePhoto that can be written to a Parcel. It pairs with PlacePhotoCreator, exposed as
 * CREATOR, for reading back.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacePhotoValue extends AbstractPlacePhoto {
  PlacePhotoValue(
      ImmutableList<String> htmlAttributions,
      String photoReference,
      String apiKey,
      ImmutableMap<String, String> requestHeaders) {
    super(htmlAttributions, photoReference, apiKey, requestHeaders);
  }

  /**
   * The write order (list, reference, key, map) must match the reads in PlacePhotoCreator.
   * Reordering either side would swap values when the photo is unparcelled.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ImmutableList<String> htmlAttributions = getAttributionList();
    // Calling getClass throws a NullPointerException on a null list before anything is written.
    htmlAttributions.getClass();
    dest.writeList(htmlAttributions);
    dest.writeString(getPhotoReference());
    dest.writeString(getApiKey());
    dest.writeMap(getAttributionMap());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PlacePhotoValue> CREATOR = new PlacePhotoCreator();
}
