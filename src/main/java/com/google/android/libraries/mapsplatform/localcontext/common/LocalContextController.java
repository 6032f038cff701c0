package com.google.android.libraries.mapsplatform.localcontext.common;

import map.PluggableMap;

/** A controller that wraps around a map to perform local-context related operations. */
public interface LocalContextController {
  /** Perform a search with the search options. */
  void search(SearchOptions searchOptions);

  /** Returns true if local context is enabled, and false otherwise. */
  boolean isEnabled();

  /** Clear current search results. */
  void clearSearchResults();

  /** Set directions options. */
  void setDirectionsOptions(DirectionsOptions options);

  /** Set a custom handler for when errors occur. */
  void setOnErrorListener(OnErrorListener onErrorListener);

  /** Set listener for when place marker on map is clicked. */
  void setOnMarkerClickListener(PluggableMap.OnMarkerClickListener onMarkerClickListener);
}
