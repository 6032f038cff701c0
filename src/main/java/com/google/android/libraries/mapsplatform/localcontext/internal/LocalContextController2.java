/*
 * Declares the logging calls for app lifecycle, screen entries, taps, sheet state, errors, list
 * loads and network requests, plus session id and configuration accessors.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.common.api.Status;

import zi.Task;

/**
 * A controller which logs local context events up to CCT.
 */
public interface LocalContextController2 {
  void logAppForegrounded();

  void logAppBackgrounded();

  void logMapEntered();

  void logPoiListEntered();

  void logPhotoAttributionTap();

  void logPhotoDetailEntered();

  void logPhotoDetailExited();

  void logUnsupportedDimensions();

  void setSessionId(String sessionId);

  String getSessionId();

  void logPlacesheetTap(Place place);

  void logMapMarkerTap(Place place);

  void logBottomSheetState(int bottomSheetState, Place place);

  void logExternalError(Status status);

  void logPoiListLoaded(int nmPlaces);

  void logPoiTap(int index, Place place);

  UuidToken getConfiguration();

  /**
   * The returned NetworkRequest is the token to pass back into logRequestCompleted or
   * logRequestResult for the same request.
   */
  NetworkRequest startNetworkRequest(NetworkRequestType requestType);

  void logRequestCompleted(NetworkRequest request, Task<?> task);

  void logRequestResult(NetworkRequest request, int resultCode);
}
