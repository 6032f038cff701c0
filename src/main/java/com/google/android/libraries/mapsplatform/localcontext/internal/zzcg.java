/*
 * Holds an immutable local-context places request. It carries a location restriction, an optional
 * bias, type preferences, optional place fields, a result count, an optional request id and an
 * optional cancellation token. Instances come from the zzci builder, which makes sure the
 * restriction, preferences and count are present. So equals, hashCode and toString treat only
 * those three as non-null and guard the other four.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.mapsplatform.localcontext.common.PlaceTypePreference;

import tasks.CancellationToken;

final class zzcg extends zzck {
  private final LatLngBounds zza;
  private final LatLngBounds zzb;
  private final zzhi<PlaceTypePreference> zzc;
  private final zzhi<zzcm> zzd;
  /**
   * Boxed so that the builder can tell an unset count from a set one.
   */
  private final Integer zze;
  private final String zzf;
  private final CancellationToken zzg;

  zzcg(
      LatLngBounds locationRestriction,
      LatLngBounds locationBias,
      zzhi<PlaceTypePreference> typePreferences,
      zzhi<zzcm> placeFields,
      Integer maxResultCount,
      String requestUuid,
      CancellationToken cancellationToken) {
    // No checks happen here; the builder is where nulls in required values are rejected.
    this.zza = locationRestriction;
    this.zzb = locationBias;
    this.zzc = typePreferences;
    this.zzd = placeFields;
    this.zze = maxResultCount;
    this.zzf = requestUuid;
    this.zzg = cancellationToken;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any zzck through its accessors; an optional value counts as equal when both sides
    // are null or both are equal.
    if (o instanceof zzck) {
      zzck that = (zzck) o;
      return this.zza.equals(that.zza())
          && (this.zzb == null
              ? that.zzb() == null
              : this.zzb.equals(that.zzb()))
          && this.zzc.equals(that.zzc())
          && (this.zzd == null
              ? that.zzd() == null
              : this.zzd.equals(that.zzd()))
          && this.zze.equals(that.zze())
          && (this.zzf == null
              ? that.zzf() == null
              : this.zzf.equals(that.zzf()))
          && (this.zzg == null
              ? that.zzg() == null
              : this.zzg.equals(that.zzg()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.zza.hashCode();
    h$ *= 1000003;
    // A null optional value XORs in 0, which matches equals, where two nulls count as equal.
    h$ ^= (zzb == null) ? 0 : this.zzb.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzc.hashCode();
    h$ *= 1000003;
    h$ ^= (zzd == null) ? 0 : this.zzd.hashCode();
    h$ *= 1000003;
    h$ ^= this.zze.hashCode();
    h$ *= 1000003;
    h$ ^= (zzf == null) ? 0 : this.zzf.hashCode();
    h$ *= 1000003;
    h$ ^= (zzg == null) ? 0 : this.zzg.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Prints null for absent optional values, because string concatenation turns a null reference
    // into "null".
    return "FindLocalContextPlacesRequest{"
        + "locationRestriction=" + this.zza + ", "
        + "locationBias=" + this.zzb + ", "
        + "typePreferences=" + this.zzc + ", "
        + "placeFields=" + this.zzd + ", "
        + "maxResultCount=" + this.zze + ", "
        + "requestUuid=" + this.zzf + ", "
        + "cancellationToken=" + this.zzg
        + "}";
  }

  @Override
  public final LatLngBounds zza() {
    return zza;
  }

  @Override
  public final LatLngBounds zzb() {
    return zzb;
  }

  @Override
  public final zzhi<PlaceTypePreference> zzc() {
    return zzc;
  }

  @Override
  public final zzhi<zzcm> zzd() {
    return zzd;
  }

  @Override
  public final Integer zze() {
    return zze;
  }

  @Override
  public final String zzf() {
    return zzf;
  }

  @Override
  public final CancellationToken zzg() {
    return zzg;
  }

}
