/*
 * Immutable DirectionsOptions value that holds one required LatLng origin and bases its equality,
 * hashing and string form on that field alone.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.model.LatLng;

/** Do not instantiate directly. use DirectionsOptions.Builder. */
abstract class AbstractDirectionsOptions extends DirectionsOptions {
  private final LatLng origin;

  AbstractDirectionsOptions(LatLng origin) {
    // Rejecting null here lets equals and hashCode call origin's methods without guards.
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getOrigin, so any DirectionsOptions with an equal origin matches.
    if (o instanceof DirectionsOptions) {
      DirectionsOptions that = (DirectionsOptions) o;
      return this.origin.equals(that.getOrigin());
    }
    return false;
  }

  @Override
  public LatLng getOrigin() {
    return origin;
  }

  @Override
  public int hashCode() {
    return origin.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "DirectionsOptions{origin=" + origin + "}";
  }
}
