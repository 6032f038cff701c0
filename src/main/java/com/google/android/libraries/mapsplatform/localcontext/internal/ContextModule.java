/*
 * Supplies a ClientProfile for an Android context through the static provideStore; the instance
 * get method cannot be used.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

/**
 * Provides the {@link ClientProfile} for a context.
 */
public final class ContextModule implements Provider {
  @Override
  public final Object get() {
    // Always throws NoSuchMethodError; the static provideStore is the working entry point.
    throw new NoSuchMethodError();
  }

  public static ClientProfile provideStore(Context context) {
    return Preconditions.checkNotNull(
        ClientProfile.create(context),
        "Cannot return null from a"
            + " non-@Nullable @Provides method");
  }
}
