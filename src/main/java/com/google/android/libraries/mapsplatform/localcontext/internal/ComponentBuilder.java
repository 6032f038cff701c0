/*
 * Declares chained setters for the Android context and the configuration, and a build method that
 * produces the LocalContextComponent.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

/**
 * A Dagger-style builder for {@link LocalContextComponent}.
 */
public interface ComponentBuilder {
  LocalContextComponent build();

  ComponentBuilder setConfiguration(UuidToken configuration);

  ComponentBuilder setContext(Context context);
}
