package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.mapsplatform.localcontext.common.PlaceTypePreference;

import java.util.List;

import tasks.CancellationToken;

/** Builder for {@link zzck}. */
public abstract class zzcj {

  public abstract zzcj zza(LatLngBounds locationRestriction);

  public abstract zzcj zzb(LatLngBounds locationBias);

  /** Sets the place fields to request; null leaves them unset. */
  public abstract zzcj zzb(List<zzcm> placeFields);

  public abstract zzcj zza(List<PlaceTypePreference> typePreferences);

  public abstract zzcj zza(Integer maxResultCount);

  public abstract zzcj zza(String requestUuid);

  public abstract zzcj zza(CancellationToken cancellationToken);

  /** Builds a {@link zzck} object from this builder and validates its preferences and fields. */
  public final zzck zzb() {
    // Required properties are checked first, so a missing one throws IllegalStateException before
    // these checks.
    zzck autoValue = zza();

    // Place types must be non-empty, and place fields, when set, must be non-empty too.
    zzgv.zzb(!autoValue.zzc().isEmpty(), "placeTypePreferences can't be empty.");
    if (autoValue.zzd() != null) {
      zzgv.zzb(!autoValue.zzd().isEmpty(), "can't set empty place fields.");
    }

    return autoValue;
  }

  abstract zzck zza();

}
