package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Identifies a network request by its type and start time.
 */
public abstract class NetworkRequest {
  /**
   * Package-private, so only code in this package can read the request's fields.
   */
  abstract NetworkRequestType getRequestType();

  abstract long getStartTimeMs();
}
