/*
 * Parcelable token exposing a ParcelUuid; its text form is always the UUID's own string.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.ParcelUuid;
import android.os.Parcelable;

public abstract class UuidToken implements Parcelable {
  abstract ParcelUuid getUuid();


  @Override
  public final String toString() {
    return getUuid().toString();
  }
}
