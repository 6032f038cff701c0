/*
 * Holds a snapshot of a place list load: the result, an optional error, a place index and a
 * default index, a candidate route load and a camera update. The static factories cover the empty,
 * loading, error and loaded cases. They all start from newBuilder, so result and candidates are
 * never null, and they all end in PlaceStateBuilder.build, which checks the indexes against the
 * list size. The to* methods project the snapshot into RouteSelection, PlaceState and
 * PlaceResult2.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.b_2;

public abstract class PlaceState2 {
  public abstract b_2 getError();
  public abstract LoadResult<zzhi<Place>> getResult();
  public abstract Integer getPlaceIndex();
  public abstract Integer getDefaultIndex();
  public abstract LoadResult<DirectionsRoute> getCandidates();
  public abstract CameraUpdateHolder getCameraUpdate();

  /**
   * The result gets ERROR status and no response, as ApiResultBuilder requires for any status
   * other than SUCCESSFUL.
   */
  public static PlaceState2 ofError(b_2 error) {
    return PlaceState2.newBuilder()
        .setError(error)
        .setResult(LoadResult.<zzhi<Place>>builder().setStatus(LoadState.ERROR).build())
        .build();
  }

  public static PlaceState2 ofPlace(
      LoadResult<zzhi<Place>> result,
      Integer selectedIndex,
      CameraUpdateHolder cameraUpdate) {
    // Here selectedIndex goes to setSelectedIndex, whereas ofPlaceWithCandidates passes it to
    // setPlaceIndex.
    zzgv.zza(result.getResponse());
    return newBuilder()
        .setResult(result)
        .setSelectedIndex(selectedIndex)
        .setCameraUpdate(cameraUpdate)
        .build();
  }

  public final Place getPlace() {
    // Returns null until a list is loaded and a default index is set. For example, a three-place
    // list with default index 1 yields the second place.
    return (getResult().getResponse() == null || getDefaultIndex() == null)
        ? null
        : getResult().getResponse().get(getDefaultIndex());
  }

  public static PlaceState2 ofPlaceWithCandidates(
      LoadResult<zzhi<Place>> result,
      Integer selectedIndex,
      LoadResult<DirectionsRoute> candidates,
      CameraUpdateHolder cameraUpdate) {
    zzgv.zza(result.getResponse());
    zzgv.zza(candidates);
    zzgv.zza(selectedIndex);

    return newBuilder()
        .setResult(result)
        .setPlaceIndex(selectedIndex)
        .setCandidates(candidates)
        .setCameraUpdate(cameraUpdate)
        .build();
  }

  public static PlaceState2 empty() {
    return newBuilder().build();
  }

  public static PlaceState2 loading() {
    return newBuilder()
        .setResult(LoadResult.<zzhi<Place>>builder().setStatus(LoadState.LOADING).build())
        .build();
  }

  public final RouteSelection toPlaceDetails() {
    // The place comes from the place index, while the selected place comes from getPlace and so
    // from the default index. Each is null when the list or its index is missing.
    return new PlaceDetailsBuilderImpl()
        .setPlaces(zzhi.zzg())
        .setPlaces(
            getResult().getResponse() != null
                ? getResult().getResponse()
                : zzhi.<Place>zzg())
        .setPlace(
            getResult().getResponse() == null || getPlaceIndex() == null
                ? null
                : getResult().getResponse().get(getPlaceIndex()))
        .setSelectedPlace(getPlace())
        .setCandidate(getCandidates().getResponse())
        .setCameraUpdate(getCameraUpdate())
        .autoBuild();
  }

  public final PlaceState toPlaceRequest() {
    return PlaceState.newBuilder().setPlace(getPlace()).setCandidates(getCandidates()).autoBuild();
  }

  public final PlaceResult2 toPlaceResult() {
    // The place index wins when both indexes are set; with only a default index of 2, the result
    // carries 2.
    Integer placeIndex = getPlaceIndex() != null ? getPlaceIndex() : getDefaultIndex();
    return new PlaceResultBuilderImpl().setResult(getResult()).setPlaceIndex(placeIndex).autoBuild();
  }

  private static PlaceStateBuilder newBuilder() {
    // Both loads start as NOT_STARTED with a null response, so empty() passes the build checks and
    // getPlace returns null.
    return new PlaceStateBuilderImpl()
        .setResult(LoadResult.<zzhi<Place>>builder().build())
        .setCandidates(LoadResult.<DirectionsRoute>builder().build());
  }
}
