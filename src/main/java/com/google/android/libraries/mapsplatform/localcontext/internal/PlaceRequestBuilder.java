/*
 * An abstract builder for PlaceState; PlaceState.newBuilder seeds its candidates with a
 * NOT_STARTED result.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

abstract class PlaceRequestBuilder {
  abstract PlaceRequestBuilder setPlace(Place place);
  abstract PlaceRequestBuilder setCandidates(LoadResult<DirectionsRoute> candidates);

  abstract PlaceState autoBuild();
}
