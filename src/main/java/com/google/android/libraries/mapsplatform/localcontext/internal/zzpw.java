package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Supplies values of type T.
 */
public interface zzpw<T> {

  /**
   * Gets a value of type T
   *
   * @return The value of type T.
   */
  public T zzb();
}
