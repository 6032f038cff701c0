/*
 * Collects a context and a place, rejecting null at each setter, and builds a
 * LocalContextPlaceUiWrapper.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

final class LocalContextPlaceUiWrapperBuilder extends PlaceSummaryBuilder {
  private Context context;
  private Place localContextPlace;

  /**
   * Throws NullPointerException at once, so a null context never reaches build.
   */
  public final PlaceSummaryBuilder setContext(Context context) {
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    return this;
  }

  @Override
  public final PlaceSummaryBuilder setPlace(Place localContextPlace) {
    if (localContextPlace == null) {
      throw new NullPointerException("Null localContextPlace");
    }
    this.localContextPlace = localContextPlace;
    return this;
  }

  /**
   * Because the setters reject null, a property is missing only if its setter was never called;
   * with only the place set, build throws "Missing required properties: context".
   */
  @Override
  public final PlaceSummary build() {
    String missing = "";
    if (this.context == null) {
      missing = missing.concat(" context");
    }
    if (this.localContextPlace == null) {
      missing = String.valueOf(missing).concat(" localContextPlace");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new LocalContextPlaceUiWrapper(this.context, this.localContextPlace);
  }
}
