/*
 * Shared supplier whose zzb call wraps a fresh random UUID in a ParcelUuidWrapper. The single
 * instance lives in SingletonHolder2 and is created when that holder is first initialized.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.ParcelUuid;

import java.util.UUID;

/** Provides a new random UUID token on each call. */
public final class UuidSupplier implements zzpw {

  public static UuidSupplier getInstance() {
    return SingletonHolder2.instance;
  }

  @Override
  public final Object zzb() {
    return zzpu.zza(
        new ParcelUuidWrapper(new ParcelUuid(UUID.randomUUID())),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
