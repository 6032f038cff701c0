package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * A functional interface to convert a given {@code latitude} and {@code longitude} into the
 * returning {@code T} type.
 */
public interface zzca<T> {
  /**
   * Generates the instance of {@code T} representing a geographical location with the given
   * {@code latitude} and {@code longitude}.
   */
  T zza(double latitude, double longitude);
}
