/*
 * Parcels a UUID token as one nested ParcelUuid and restores it through CREATOR, which must read
 * exactly what writeToParcel writes.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

/** Parcelable wrapper around a UUID. */
final class ParcelUuidWrapper extends ParcelUuidBase {

  ParcelUuidWrapper(ParcelUuid uuid) {
    super(uuid);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getUuid(), flags);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public static final Parcelable.Creator<ParcelUuidWrapper> CREATOR = new ParcelUuidCreator();
}
