/*
 * Immutable value holder that pairs an optional ApiException with a required type, and gives
 * field-by-field equality, hashing and a labelled toString. Instances are built by the zzs
 * builder.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.ApiException;

/** Package private implementation of {@link zzak}. */
final class zzq extends zzak {

  private final ApiException zza;
  private final zzam zzb;

  /**
   * Stores both values as given. The type must be non-null because equals and hashCode call
   * methods on it; the zzs builder checks this before calling here.
   */
  zzq(ApiException apiException,
      zzam type) {

    this.zza = apiException;
    this.zzb = type;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzak) {
      zzak that = (zzak) o;
      return (this.zza == null
              ? that.zza() == null
              : this.zza.equals(that.zza()))
          && this.zzb.equals(that.zzb());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null exception adds 0, so with no exception h$ is still 1000003 before the next multiply.
    h$ ^= (zza == null) ? 0 : zza.hashCode();
    h$ *= 1000003;
    h$ ^= zzb.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LocalContextDelegateState{"
            + "apiException=" + zza + ", "
            + "type=" + zzb
        + "}";
  }

  @Override
  public final ApiException zza() {
    return zza;
  }

  @Override
  public final zzam zzb() {
    return zzb;
  }

}
