package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Data object to store a places response; filled by deserialization. */
final class zzch implements zzbh {

  private String status;
  private String[] infoMessages;
  private String errorMessage;
  private zzcr[] results;

  /**
   * Returns null when the response has no results array, not an empty list.
   */
  public final zzhi<zzcr> zza() {
    return results == null
        ? null
        : zzhi.zza(results);
  }

  public final String zzb() {
    return status;
  }

  public final String zzc() {
    return errorMessage;
  }

}
