package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Defines the state of the selection process */
public enum PlaceSelectionState {
  /**
   * Initial state before any place is selected.
   */
  DEFAULT,
  // User has selected a place.
  PLACE_SELECTED,
  // Some sort of error occurred
  ERROR;
}
