package com.google.android.libraries.mapsplatform.localcontext.internal;

/** An enumeration of methods of transportation for map directions. */
public enum zzbw {
  /**
   * Names are lowercased when sent as the mode parameter, so renaming a constant changes the
   * request.
   */
  WALKING,
  DRIVING,
  BICYCLING,
  TRANSIT,
}
