/*
 * Pairs a place list load result with the index of one place in it, as produced by
 * PlaceState2.toPlaceResult.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class PlaceResult2 {
  public abstract LoadResult<zzhi<Place>> getResult();

  public abstract Integer getPlaceIndex();
}
