package com.google.android.libraries.mapsplatform.localcontext.internal.views.map;

import com.google.android.libraries.mapsplatform.localcontext.internal.Place;

/** Listener for marker selection events in the {@link LocalContextMapView}. */
public interface MarkerSelectionListener {
  /**
   * Receives the Place of a marker the user tapped.
   */
  void onMarkerSelected(Place place);
}
