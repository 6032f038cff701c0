package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A builder class for {@link zzce}.
 *
 */
public abstract class zzcd {

  /**
   * Each setter returns this builder so calls can be chained.
   */
  public abstract zzcd zza(LatLngBounds bounds);

  public abstract zzcd zza(zzhi<LatLng> path);

  public abstract zzcd zza(String durationText);

  /**
   * Creates a new {@link zzce} based on the values set on this builder.
   */
  public abstract zzce zza();

}
