/*
 * Wraps an a_2 camera update in a CameraUpdateHolderImpl created by the static factory.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import pi.a_2;

public abstract class CameraUpdateHolder {
  public abstract a_2 getCameraUpdate();

  static CameraUpdateHolder of(a_2 cameraUpdate) {
    return new CameraUpdateHolderImpl(cameraUpdate);
  }
}
