package com.google.android.libraries.mapsplatform.localcontext.internal;

import zi.Task;

/** Defines the interface for submitting travel requests. */
public interface DirectionsService {
  /**
   * The outcome is delivered through the returned Task.
   */
  Task submit(TravelRequest travelRequest);
}
