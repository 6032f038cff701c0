/*
 * Gathers the parts of a places request one setter at a time, then builds a zzcg and reports every
 * required value that is still unset.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.mapsplatform.localcontext.common.PlaceTypePreference;

import java.util.List;

import tasks.CancellationToken;

final class zzci extends zzcj {
  private LatLngBounds zza;
  private LatLngBounds zzb;
  private zzhi<PlaceTypePreference> zzc;
  private zzhi<zzcm> zzd;
  private Integer zze;
  private String zzf;
  private CancellationToken zzg;
  @Override
  public final zzcj zza(
      LatLngBounds locationRestriction) {
    // Null fails at once here and for the result count, while the bias, id and token setters
    // accept null as unset.
    if (locationRestriction == null) {
      throw new NullPointerException("Null locationRestriction");
    }
    this.zza = locationRestriction;
    return this;
  }
  @Override
  public final zzcj zzb(LatLngBounds locationBias) {
    this.zzb = locationBias;
    return this;
  }
  @Override
  public final zzcj zzb(
      List<zzcm> placeFields) {
    // Null keeps the place fields absent; any other list is passed to zzhi.zza.
    this.zzd = (placeFields == null ? null : zzhi.zza(placeFields));
    return this;
  }
  @Override
  public final zzcj zza(
      List<PlaceTypePreference> typePreferences) {
    this.zzc = zzhi.zza(typePreferences);
    return this;
  }
  @Override
  public final zzcj zza(Integer maxResultCount) {
    if (maxResultCount == null) {
      throw new NullPointerException("Null maxResultCount");
    }
    this.zze = maxResultCount;
    return this;
  }
  @Override
  public final zzcj zza(String requestUuid) {
    this.zzf = requestUuid;
    return this;
  }
  @Override
  public final zzcj zza(CancellationToken cancellationToken) {
    this.zzg = cancellationToken;
    return this;
  }
  @Override
  final zzck zza() {
    // Checks the restriction, preferences and count. With only a restriction set, the message is
    // "Missing required properties: typePreferences maxResultCount".
    String missing = "";
    if (this.zza == null) {
      missing += " locationRestriction";
    }
    if (this.zzc == null) {
      missing += " typePreferences";
    }
    if (this.zze == null) {
      missing += " maxResultCount";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Optional values go through unchanged, so unset ones reach zzcg as null.
    return new zzcg(
        this.zza,
        this.zzb,
        this.zzc,
        this.zzd,
        this.zze,
        this.zzf,
        this.zzg);
  }
}
