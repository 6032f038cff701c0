/*
 * Creates a new MapsCctLogger on each call through the static create; the instance get method
 * always throws NoSuchMethodError.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

public final class MapsCctLoggerFactory implements Provider {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }

  public static MapsCctLogger create(Context context) {
    return new MapsCctLogger(context);
  }
}
