/*
 * Immutable value holder for an optional ApiException, a required place list, optional focused and
 * selected indexes, a required route and an optional view port. The zzt builder creates it and
 * rejects a missing place list or route. Because of that check, equals and hashCode use zzb and
 * zze directly, while the other four fields are handled as possibly null.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.ApiException;

/** Package private implementation of {@link zzal}. */
final class zzr extends zzal {

  private final ApiException zza;
  private final zzaw<zzhi<zzdc>> zzb;
  private final Integer zzc;
  private final Integer zzd;
  private final zzaw<zzce> zze;
  private final zzax zzf;

  zzr(ApiException apiException,
      zzaw<zzhi<zzdc>> placeList,
      Integer focusedPlaceIndex,
      Integer selectedPlaceIndex,
      zzaw<zzce> route,
      zzax viewPort) {

    this.zza = apiException;
    this.zzb = placeList;
    this.zzc = focusedPlaceIndex;
    this.zzd = selectedPlaceIndex;
    this.zze = route;
    this.zzf = viewPort;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any zzal holding
    // equal values matches. The field order here is the same as in hashCode.
    if (o instanceof zzal) {
      zzal that = (zzal) o;
      return (this.zza == null
              ? that.zza() == null
              : this.zza.equals(that.zza()))
          && this.zzb.equals(that.zzb())
          && (this.zzc == null
              ? that.zzc() == null
              : this.zzc.equals(that.zzc()))
          && (this.zzd == null
              ? that.zzd() == null
              : this.zzd.equals(that.zzd()))
          && this.zze.equals(that.zze())
          && (this.zzf == null
              ? that.zzf() == null
              : this.zzf.equals(that.zzf()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the six fields in declaration order: multiply by 1000003, then XOR in each field's
    // hash. A null optional field adds 0, so equal objects always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (zza == null) ? 0 : zza.hashCode();
    h$ *= 1000003;
    h$ ^= zzb.hashCode();
    h$ *= 1000003;
    h$ ^= (zzc == null) ? 0 : zzc.hashCode();
    h$ *= 1000003;
    h$ ^= (zzd == null) ? 0 : zzd.hashCode();
    h$ *= 1000003;
    h$ ^= zze.hashCode();
    h$ *= 1000003;
    h$ ^= (zzf == null) ? 0 : zzf.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LocalContextViewModelData{"
            + "apiException=" + zza + ", "
            + "placeList=" + zzb + ", "
            + "focusedPlaceIndex=" + zzc + ", "
            + "selectedPlaceIndex=" + zzd + ", "
            + "route=" + zze + ", "
            + "viewPort=" + zzf
        + "}";
  }

  @Override
  public final ApiException zza() {
    return zza;
  }

  @Override
  public final zzaw<zzhi<zzdc>> zzb() {
    return zzb;
  }

  @Override
  public final Integer zzc() {
    return zzc;
  }

  @Override
  public final Integer zzd() {
    return zzd;
  }

  @Override
  public final zzaw<zzce> zze() {
    return zze;
  }

  @Override
  public final zzax zzf() {
    return zzf;
  }

}
