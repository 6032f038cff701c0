/*
 * Rebuilds a ParcelUuidWrapper from a parcel by reading the single ParcelUuid that writeToParcel
 * stored. A null read makes the wrapper constructor throw NullPointerException.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

final class ParcelUuidCreator implements Parcelable.Creator {
  ParcelUuidCreator() {}

  @Override
  public final Object createFromParcel(Parcel in) {
    ParcelUuid uuid = in.readParcelable(UuidToken.class.getClassLoader());
    return new ParcelUuidWrapper(uuid);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelUuidWrapper[size];
  }
}
