/*
 * Pairs a place with the load result for its candidate route. newBuilder seeds the candidates with
 * a NOT_STARTED result, so create() yields no place and an unstarted load.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class PlaceState {
  public abstract Place getPlace();

  public abstract LoadResult<DirectionsRoute> getCandidates();

  public static PlaceState create() {
    return PlaceState.newBuilder().autoBuild();
  }

  public static PlaceRequestBuilder newBuilder() {
    return new PlaceRequestBuilderImpl().setCandidates(LoadResult.<DirectionsRoute>builder().build());
  }
}
