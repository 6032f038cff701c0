/*
 * Immutable value pairing a network request type with its start time in milliseconds; equality,
 * hashing and text form use both fields.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class NetworkRequestTokenImpl extends NetworkRequest {

  NetworkRequestTokenImpl(
      NetworkRequestType networkRequestType,
      long startTimeMs) {
    this.networkRequestType = networkRequestType;
    this.startTimeMs = startTimeMs;
  }

  private final NetworkRequestType networkRequestType;
  private final long startTimeMs;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Compares against any NetworkRequest through its getters, so another implementation with an
    // equal type and start time is equal.
    if (obj instanceof NetworkRequest) {
      NetworkRequest token = (NetworkRequest) obj;
      return networkRequestType.equals(token.getRequestType())
        && startTimeMs == token.getStartTimeMs();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= networkRequestType.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit time into the hash: the high and low halves are XOR-ed, and the compound
    // assignment keeps the low 32 bits, so 0x100000002 contributes 3.
    h$ ^= (startTimeMs >>> 32) ^ startTimeMs;
    return h$;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NetworkRequestToken{networkRequestType=");
    sb.append(networkRequestType);

    sb.append(", startTimeMs=");
    sb.append(startTimeMs);

    sb.append("}");
    return sb.toString();
  }

  @Override
  final NetworkRequestType getRequestType() {
    return networkRequestType;
  }

  @Override
  final long getStartTimeMs() {
    return startTimeMs;
  }
}
