/*
 * Parcelable wrapper around a single origin LatLng, written as one parcelable and recreated by
 * OriginOptionsCreator.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

final class OriginOptions extends AbstractOriginOptions {

  OriginOptions(final LatLng origin) {
    super(origin);
  }

  @Override
  public final void writeToParcel(
      final Parcel dest,
      final int flags) {
    // The flags argument passes straight through to the nested LatLng write.
    dest.writeParcelable(getOrigin(), flags);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<OriginOptions> CREATOR = new OriginOptionsCreator();

}
