/*
 * A view built by PlaceState2.toPlaceDetails that pairs the place list with two chosen places, a
 * route candidate and a camera update.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class RouteSelection {
  public abstract zzhi<Place> getPlaces();

  public abstract Place getPlace();

  public abstract Place getSelectedPlace();

  public abstract DirectionsRoute getCandidate();

  public abstract CameraUpdateHolder getCameraUpdate();
}
