package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Object representation of a route as part of a directions API response.
 *
 */
public abstract class zzce {

  /**
   * Returns a fresh builder with nothing set.
   */
  public static zzcd zzd() {
    return new zzcb();
  }

  /**
   * The path of the directions to go from the origin to the destination.
   */
  public abstract zzhi<LatLng> zza();

  /**
   * Contains the viewport bounding box of the directions to go from the origin to the destination.
   */
  public abstract LatLngBounds zzb();

  /**
   * A human readable duration text corresponding to the directions route.
   */
  public abstract String zzc();

}
