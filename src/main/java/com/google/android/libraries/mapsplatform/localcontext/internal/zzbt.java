/*
 * Describes the shape of the directions JSON as nested holders whose field names match the
 * response keys.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.List;

import json.JsonName;

/** Data object to store a directions response; filled by deserialization. */
final class zzbt implements zzbh {

  /**
   * Fields start as null and stay null for any key that the response leaves out.
   */
  final String status = null;
  final String errorMessage = null;
  final List<zzf> routes = null;

  static final class zzf {
    final zza bounds = null;
    @JsonName("overview_polyline")
    final zzd polyline = null;
    final List<zze> legs = null;
  }

  static final class zza {
    final zzb northeast = null;
    final zzb southwest = null;
  }

  static final class zzd {
    final String points = null;
  }

  static final class zze {
    final zzc duration = null;
  }

  /**
   * Boxed Double lets a missing lat or lng stay null, which zzbs checks before it builds a LatLng.
   */
  static final class zzb {
    final Double lat = null;
    final Double lng = null;
  }

  static final class zzc {
    final String text = null;
    final Integer value = null;
  }
}
