/*
 * Collects a request type and a start time and builds a NetworkRequestTokenImpl, reporting every
 * unset property in one exception.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class NetworkRequestBuilderImpl extends NetworkRequestBuilder {
  private NetworkRequestType requestType;
  /**
   * Boxed so that null means never set, which lets a start time of 0 still count as set.
   */
  private Long startTimeMs;

  @Override
  public final NetworkRequestBuilder setRequestType(NetworkRequestType requestType) {
    // Rejects null immediately; the message uses the name networkRequestType, matching the name
    // build reports.
    if (requestType == null) {
      throw new NullPointerException("Null networkRequestType");
    }
    this.requestType = requestType;
    return this;
  }

  @Override
  public final NetworkRequestBuilder setStartTimeMs(long startTimeMs) {
    this.startTimeMs = startTimeMs;
    return this;
  }

  @Override
  public final NetworkRequest build() {
    String missing = "";
    if (this.requestType == null) {
      missing = missing.concat(" networkRequestType");
    }
    if (this.startTimeMs == null) {
      missing = String.valueOf(missing).concat(" startTimeMs");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new NetworkRequestTokenImpl(requestType, startTimeMs);
  }
}
