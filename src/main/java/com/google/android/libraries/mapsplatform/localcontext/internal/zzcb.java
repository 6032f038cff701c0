/*
 * Collects the path, bounds and duration text for one route and builds a zzbz once all three are
 * set.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final class zzcb extends zzcd {
  private zzhi<LatLng> zza;
  private LatLngBounds zzb;
  private String zzc;
  @Override
  public final zzcd zza(zzhi<LatLng> path) {
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.zza = path;
    return this;
  }
  @Override
  public final zzcd zza(LatLngBounds bounds) {
    this.zzb = bounds;
    return this;
  }
  @Override
  public final zzcd zza(String durationText) {
    if (durationText == null) {
      throw new NullPointerException("Null durationText");
    }
    this.zzc = durationText;
    return this;
  }
  @Override
  public final zzce zza() {
    // Collects every missing name before failing, so with no bounds and no text the message is
    // "Missing required properties: bounds durationText".
    String missing = "";
    if (this.zza == null) {
      missing += " path";
    }
    if (this.zzb == null) {
      missing += " bounds";
    }
    if (this.zzc == null) {
      missing += " durationText";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new zzbz(this.zza, this.zzb, this.zzc);
  }
}
