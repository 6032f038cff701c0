/*
 * An abstract builder for PlaceResult2, filled by PlaceState2.toPlaceResult.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

abstract class PlaceResultBuilder {
  abstract PlaceResultBuilder setResult(LoadResult<zzhi<Place>> result);
  abstract PlaceResultBuilder setPlaceIndex(Integer selectedIndex);

  abstract PlaceResult2 autoBuild();
}
