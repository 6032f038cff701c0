package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

/**
 * A standalone class to decode an encoded polyline string into an ordered sequence of {@link
 * LatLng} values.
 */
final class zzbv {

  /**
   * Never read in the shown code.
   */
  private static final zzbv zza = new zzbv();

  /**
   * Decodes a polyline into a list of latitude longitude pair coordinates.
   *
   * @param encodedPolyline A flat-packed string representing a list of latitude-longitude pairs.
   */
  static zzhi<LatLng> zza(String encodedPolyline) {
    zzhl builder = zzhi.zzh();
    // The whole string is consumed; an empty string yields an empty list, and a truncated one
    // throws IllegalArgumentException.
    builder.zza(new zzbx(encodedPolyline.length(), encodedPolyline, LatLng::new));
    return builder.zza();
  }
}
