/*
 * Holds an immutable directions request made of an origin, a destination, a zzbw travel mode and a
 * cancellation token, and is the concrete type that the zzbu factory returns. The constructor
 * rejects null for each of the four values, so the accessors, equals and hashCode can use the
 * fields without null checks.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

import tasks.CancellationToken;

final class zzbq extends zzbu {
  private final LatLng zza;
  private final LatLng zzb;
  private final zzbw zzc;
  private final CancellationToken zzd;

  zzbq(
      LatLng origin, LatLng destination, zzbw travelMode, CancellationToken cancellationToken) {
    // Each check runs before its field is stored, so a null argument fails with a message that
    // names that property.
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.zza = origin;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.zzb = destination;
    if (travelMode == null) {
      throw new NullPointerException("Null travelMode");
    }
    this.zzc = travelMode;
    if (cancellationToken == null) {
      throw new NullPointerException("Null cancellationToken");
    }
    this.zzd = cancellationToken;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the zzbu accessors, so any zzbu with an equal origin, destination, mode and
    // token is equal, not only another zzbq.
    if (o instanceof zzbu) {
      zzbu that = (zzbu) o;
      return this.zza.equals(that.zza())
          && this.zzb.equals(that.zzb())
          && this.zzc.equals(that.zzc())
          && this.zzd.equals(that.zzd());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order: multiply by the prime 1000003, then XOR in the next field's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.zza.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzb.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzc.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzd.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "FetchDirectionsRequest{"
        + "origin=" + this.zza + ", "
        + "destination=" + this.zzb + ", "
        + "travelMode=" + this.zzc + ", "
        + "cancellationToken=" + this.zzd
        + "}";
  }

  @Override
  public final LatLng zza() {
    return zza;
  }

  @Override
  public final LatLng zzb() {
    return zzb;
  }

  @Override
  public final zzbw zzc() {
    return zzc;
  }

  @Override
  public final CancellationToken zzd() {
    return zzd;
  }

}
