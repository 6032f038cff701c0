package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

import tasks.CancellationToken;

/**
 * A utility class for describing a directions request. Instances of this class consist of an origin,
 * a destination, a travel mode and a cancellation token.
 */
public abstract class zzbu {

  /**
   * Creates a new zzbu based on the given origin, destination, {@link zzbw} and cancellation token
   * arguments.
   */
  public static zzbu zza(
      LatLng origin, LatLng destination, zzbw travelMode, CancellationToken cancellationToken) {
    // zzbq rejects any null argument with NullPointerException.
    return new zzbq(origin, destination, travelMode, cancellationToken);
  }

  /** The LatLng of the geographic location where the route origin begins. */
  public abstract LatLng zza();

  /** The LatLng of the geographic location where the route ends. */
  public abstract LatLng zzb();

  /**
   * The travel mode, sent lowercased as the mode parameter.
   */
  public abstract zzbw zzc();

  /**
   * The token passed with the HTTP call.
   */
  public abstract CancellationToken zzd();

}
