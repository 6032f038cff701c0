/*
 * Pairs an Android context with a Place as an immutable PlaceSummary value with value-based
 * equals, hashCode and toString.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

/**
 * Internal UI model implementation for {@link PlaceSummary}.
 */
final class LocalContextPlaceUiWrapper extends PlaceSummary {
  LocalContextPlaceUiWrapper(Context context, Place localContextPlace) {
    this.context = context;
    this.localContextPlace = localContextPlace;
  }

  private final Context context;
  private final Place localContextPlace;

  /**
   * Compares against any PlaceSummary through its getters, so a different implementation holding
   * an equal context and place is equal too.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceSummary) {
      PlaceSummary that = (PlaceSummary) o;
      return this.context.equals(that.getContext())
          && this.localContextPlace.equals(that.getPlace());
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field's hash in order, so context and place must be
   * non-null here, as the builder ensures.
   */
  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.context.hashCode();
    h$ *= 1000003;
    h$ ^= this.localContextPlace.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String val$context = String.valueOf(this.context);
    String val$localContextPlace = String.valueOf(this.localContextPlace);
    // Presizes the buffer to the fixed text length plus both values' lengths, giving output like
    // LocalContextPlaceUiWrapper{context=X, localContextPlace=Y}.
    return new StringBuilder(56 + val$context.length() + val$localContextPlace.length())
        .append(
            "LocalContextPlaceUiWrapper{context="
                + val$context
                + ", localContextPlace=")
        .append(val$localContextPlace)
        .append(
            "}")
        .toString();
  }

  @Override
  final Context getContext() {
    return context;
  }

  @Override
  final Place getPlace() {
    return localContextPlace;
  }
}
