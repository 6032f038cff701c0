package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.Iterator;

/**
 * An iterator returning pairs of latitude and longitude coordinates based on a flat-packed polyline
 * string.
 */
final class zzbx implements Iterator {
  /**
   * Decoding stops once the read index reaches this length.
   */
  private final int zzd;
  private final String zze;
  private final zzca zzf;

  private int zza;
  /**
   * Running latitude and longitude in units of 1e-5 degrees; each point adds a delta to them.
   */
  private int zzb;
  private int zzc;

  /**
   * Constructs the polyline string decoding iterator.
   *
   * @param length Number of characters in {@code encoded}.
   * @param encoded The overview polyline String of encoding latitude and longitude.
   * @param converter The converter to convert the {@code double} latitude and {@code double}
   *     longitude into the returned point.
   */
  zzbx(int length, String encoded, zzca converter) {
    this.zzd = length;
    this.zze = encoded;
    this.zzf = converter;
    zza = 0;
    zzb = 0;
    zzc = 0;
  }

  @Override
  public final boolean hasNext() {
    return zza < zzd;
  }

  @Override
  public final Object next() {
    try {
      int encodedCoordinate;
      int latDelta = 0;
      // Starting at 1 and subtracting 64 per character, one more than the usual 63, adds that 1
      // back, so the sum matches the standard chunk total.
      int accumulator = 1; // placeholder bit
      do {
        encodedCoordinate = zze.charAt(zza++) - 63 - 1;
        accumulator += encodedCoordinate << latDelta;
        latDelta += 5;
      } while (encodedCoordinate >= 31);
      // The low bit marks a negative value, stored as a complement, so a raw 3 decodes to -2.
      zzb += ((accumulator & 1) != 0) ? ~(accumulator >> 1) : (accumulator >> 1);

      int lngDelta = 0;
      accumulator = 1; // placeholder bit
      do {
        encodedCoordinate = zze.charAt(zza++) - 63 - 1;
        accumulator += encodedCoordinate << lngDelta;
        lngDelta += 5;
      } while (encodedCoordinate >= 31);
      zzc += ((accumulator & 1) != 0) ? ~(accumulator >> 1) : (accumulator >> 1);
    } catch (StringIndexOutOfBoundsException e) {
      throw new IllegalArgumentException(
          String.format("String %s is not a valid encodedPolyline", zze), e);
    }
    // Scales to degrees, so an accumulated 3850000 becomes 38.5.
    return zzf.zza(zzb * 1E-5, zzc * 1E-5);
  }
}
