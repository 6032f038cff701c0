/*
 * Holds one immutable route made of its decoded path, its bounds and its duration text, as built
 * by zzcb.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final class zzbz extends zzce {
  private final zzhi<LatLng> zza;
  private final LatLngBounds zzb;
  private final String zzc;

  /**
   * Stores the values without null checks, because zzcb rejects missing ones before it calls this
   * constructor.
   */
  zzbz(zzhi<LatLng> path, LatLngBounds bounds, String durationText) {
    this.zza = path;
    this.zzb = bounds;
    this.zzc = durationText;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through the zzce accessors, so any zzce with an equal path, bounds and
    // duration text matches.
    if (o instanceof zzce) {
      zzce that = (zzce) o;
      return this.zza.equals(that.zza())
          && this.zzb.equals(that.zzb())
          && this.zzc.equals(that.zzc());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same fold as the other value types here: multiply by 1000003, then XOR in each
    // field's hash in order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.zza.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzb.hashCode();
    h$ *= 1000003;
    h$ ^= this.zzc.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "Route{"
        + "path=" + this.zza + ", "
        + "bounds=" + this.zzb + ", "
        + "durationText=" + this.zzc
        + "}";
  }

  @Override
  public final zzhi<LatLng> zza() {
    return zza;
  }

  @Override
  public final LatLngBounds zzb() {
    return zzb;
  }

  @Override
  public final String zzc() {
    return zzc;
  }

}
