/*
 * Declares fluent setters for the request type and the start time in milliseconds, and build to
 * produce the request.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Builder for {@link NetworkRequest}.
 */
public abstract class NetworkRequestBuilder {
  public abstract NetworkRequestBuilder setRequestType(NetworkRequestType requestType);

  public abstract NetworkRequestBuilder setStartTimeMs(long startTimeMs);

  public abstract NetworkRequest build();
}
