/*
 * Immutable map-state value holding a required place list, optional focused and selected places,
 * an optional route and an optional view port. The zzx builder creates it after checking the place
 * list, so equals and hashCode use zza without a null check and treat the other four fields as
 * possibly null. Equality reads the other object through its accessors, so any zzaq with equal
 * values compares equal.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * The implementation of the {@link zzaq} map state.
 */
final class zzv extends zzaq {

  private final zzhi<zzdc> zza;
  private final zzdc zzb;
  private final zzdc zzc;
  private final zzce zzd;
  private final zzax zze;

  zzv(
      zzhi<zzdc> placeList,
      zzdc focusedPlace,
      zzdc selectedPlace,
      zzce route,
      zzax viewPort) {

    this.zza = placeList;
    this.zzb = focusedPlace;
    this.zzc = selectedPlace;
    this.zzd = route;
    this.zze = viewPort;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzaq) {
      zzaq that = (zzaq) o;
      return this.zza.equals(that.zza())
          && (this.zzb == null
              ? that.zzb() == null
              : this.zzb.equals(that.zzb()))
          && (this.zzc == null
              ? that.zzc() == null
              : this.zzc.equals(that.zzc()))
          && (this.zzd == null
              ? that.zzd() == null
              : this.zzd.equals(that.zzd()))
          && (this.zze == null
              ? that.zze() == null
              : this.zze.equals(that.zze()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in the same order that equals checks them. A null optional field XORs in
    // 0, so a null field and a field whose hash is 0 give the same hash, though equals still tells
    // them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= zza.hashCode();
    h$ *= 1000003;
    h$ ^= (zzb == null) ? 0 : zzb.hashCode();
    h$ *= 1000003;
    h$ ^= (zzc == null) ? 0 : zzc.hashCode();
    h$ *= 1000003;
    h$ ^= (zzd == null) ? 0 : zzd.hashCode();
    h$ *= 1000003;
    h$ ^= (zze == null) ? 0 : zze.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "MapState{"
            + "placeList=" + zza + ", "
            + "focusedPlace=" + zzb + ", "
            + "selectedPlace=" + zzc + ", "
            + "route=" + zzd + ", "
            + "viewPort=" + zze
        + "}";
  }

  @Override
  public final zzhi<zzdc> zza() {
    return zza;
  }

  @Override
  public final zzdc zzb() {
    return zzb;
  }

  @Override
  public final zzdc zzc() {
    return zzc;
  }

  @Override
  public final zzce zzd() {
    return zzd;
  }

  @Override
  public final zzax zze() {
    return zze;
  }

}
