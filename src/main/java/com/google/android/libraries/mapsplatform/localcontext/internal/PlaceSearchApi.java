package com.google.android.libraries.mapsplatform.localcontext.internal;

import zi.Task;

/** Interface for the place search client. */
public interface PlaceSearchApi {

  /**
   * Performs a place discovery search.
   *
   * @param request the search area, type preferences and requested fields.
   * @return a {@link Task} that will return a list of internal {@link Place} objects upon
   *     completion.
   */
  Task search(FindLocalContextPlacesRequest request);
}
