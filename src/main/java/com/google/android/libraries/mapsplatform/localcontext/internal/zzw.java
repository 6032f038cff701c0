/*
 * Immutable configuration that pairs a boolean flag with Android DisplayMetrics, giving value
 * equality, hashing and a labelled toString.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.util.DisplayMetrics;

/** Package private implementation of {@link zzan}. */
final class zzw extends zzan {

  private final boolean zza;
  private final DisplayMetrics zzb;

  /**
   * Checks displayMetrics for null here, because equals and hashCode call methods on it; the
   * boolean needs no check.
   */
  zzw(
      boolean unsupportedDimensions, DisplayMetrics displayMetrics) {
    this.zza = unsupportedDimensions;
    if (displayMetrics == null) {
      throw new NullPointerException("Null displayMetrics");
    }
    this.zzb = displayMetrics;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzan) {
      zzan that = (zzan) o;
      return this.zza == that.zza()
          && this.zzb.equals(that.zzb());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= zza ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= zzb.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LocalContextWidgetConfig{"
            + "unsupportedDimensions=" + zza + ", "
            + "displayMetrics=" + zzb
        + "}";
  }

  @Override
  public final boolean zza() {
    return zza;
  }

  @Override
  public final DisplayMetrics zzb() {
    return zzb;
  }

}
