/*
 * An abstract builder for PlaceState2 whose build wraps autoBuild with bounds checks on the place
 * index and the default index. Each index must lie in [0, size) of the loaded list. A check is
 * skipped when no list is loaded or its index is null.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.b_2;

abstract class PlaceStateBuilder {
  abstract PlaceStateBuilder setResult(LoadResult<zzhi<Place>> result);
  abstract PlaceStateBuilder setError(b_2 error);
  abstract LoadResult<zzhi<Place>> getResult();
  abstract PlaceStateBuilder setCandidates(LoadResult<DirectionsRoute> candidates);
  abstract PlaceStateBuilder setSelectedIndex(Integer selectedIndex);
  abstract PlaceStateBuilder setPlaceIndex(Integer placeIndex);
  abstract PlaceStateBuilder setCameraUpdate(CameraUpdateHolder cameraUpdate);

  abstract Integer getPlaceIndex();
  abstract Integer getDefaultIndex();

  abstract PlaceState2 autoBuild();

  final PlaceState2 build() {
    if (getResult().getResponse() != null && getPlaceIndex() != null) {
      // With three places, indexes 0 to 2 pass, while 3 fails with "Attempted to set a place index
      // 3 out of bounds: 3." and -1 fails as well.
      zzgv.zza(
          getPlaceIndex() >= 0 && getPlaceIndex() < getResult().getResponse().size(),
          "Attempted to set a place index %s out of bounds: %s.",
          getPlaceIndex(),
          getResult().getResponse().size());
    }

    if (getResult().getResponse() != null && getDefaultIndex() != null) {
      zzgv.zza(
          getDefaultIndex() >= 0 && getDefaultIndex() < getResult().getResponse().size(),
          "Attempted to set a place index %s out of bounds: %s.",
          getDefaultIndex(),
          getResult().getResponse().size());
    }
    return autoBuild();
  }
}
