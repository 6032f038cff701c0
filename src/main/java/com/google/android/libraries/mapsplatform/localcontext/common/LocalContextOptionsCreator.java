/*
 * Recreates LocalContextOptionsValue instances from a Parcel and allocates typed arrays for them.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class LocalContextOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel in) {
    // The four reads follow the order LocalContextOptionsValue.writeToParcel writes them: search,
    // place chooser, place sheet, then map options.
    return new LocalContextOptionsValue(
        in.readParcelable(LocalContextOptions.class.getClassLoader()),
        in.readParcelable(LocalContextOptions.class.getClassLoader()),
        in.readParcelable(LocalContextOptions.class.getClassLoader()),
        in.readParcelable(LocalContextOptions.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(final int size) {
    return new LocalContextOptionsValue[size];
  }

}
