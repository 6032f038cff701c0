package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

/** Formats location bounds for place search request URLs. */
public final class BoundsFormatter {

  /**
   * Returns the given bounds as a value of the rectangle parameter, southwest corner first.
   *
   * @param bounds location bounds as defined by API.
   */
  public static String formatRectangle(LatLngBounds bounds) {
    // A null bound yields null, leaving the parameter value null.
    if (bounds == null) {
      return null;
    }
    // Locale.US forces a dot as the decimal separator; for example a corner at 1.5,2 prints as
    // "1.500000000000000,2.000000000000000".
    return String.format(
        Locale.US,
        "rectangle:%.15f,%.15f|%.15f,%.15f",
        bounds.southwest.latitude,
        bounds.southwest.longitude,
        bounds.northeast.latitude,
        bounds.northeast.longitude);
  }
}
