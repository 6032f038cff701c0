/*
 * An abstract builder for RouteSelection, taking the place list, two places, a route candidate and
 * a camera update; PlaceState2.toPlaceDetails fills it.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

abstract class PlaceDetailsBuilder {
  abstract PlaceDetailsBuilder setPlaces(zzhi<Place> places);
  abstract PlaceDetailsBuilder setPlace(Place place);
  abstract PlaceDetailsBuilder setSelectedPlace(Place place);
  abstract PlaceDetailsBuilder setCandidate(DirectionsRoute candidate);
  abstract PlaceDetailsBuilder setCameraUpdate(CameraUpdateHolder cameraUpdate);
  abstract RouteSelection autoBuild();
}
