/*
 * Builder for DirectionsOptions that requires an origin before build succeeds.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.model.LatLng;

final class DirectionsOptionsBuilderImpl extends DirectionsOptions.Builder {
  private LatLng origin;
  @Override
  final DirectionsOptions.Builder setOrigin(LatLng value) {
    // Null is rejected here, so origin is null at build time only if setOrigin was never called.
    if (value == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = value;
    return this;
  }

  @Override
  final DirectionsOptions build() {
    String missing = "";
    if (this.origin == null) {
      missing += " origin";
    }
    // With origin unset the message reads "Missing required properties: origin".
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new DirectionsOptionsImpl(
        this.origin);
  }
}
