package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.mapsplatform.localcontext.common.PlaceTypePreference;

import tasks.CancellationToken;

/**
 * A utility class representing a LocalContext places request. Instances of this class consist of a
 * location restriction, an optional location bias and a list of place type preferences.
 */
public abstract class zzck {

  /** Creates a new {@link zzck} builder. */
  public static zzcj zzh() {
    return new zzci();
  }

  /**
   * Required rectangle around the location restriction area to search for places.
   */
  public abstract LatLngBounds zza();

  /**
   * Optional location bias; may be null.
   */
  public abstract LatLngBounds zzb();

  public abstract zzhi<PlaceTypePreference> zzc();

  /**
   * Null when no place fields were set, never an empty list.
   */
  public abstract zzhi<zzcm> zzd();

  public abstract Integer zze();

  public abstract String zzf();

  public abstract CancellationToken zzg();

}
