/*
 * Holds the Android context and the optional configuration, and builds controllers from them.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

/**
 * The (Dagger-free) implementation of {@link LocalContextComponent}.
 */
public final class LocalContextComponentImpl implements LocalContextComponent {
  private final Context context;

  private final UuidToken configuration;

  LocalContextComponentImpl(Context context, UuidToken configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilderImpl();
  }


  @Override
  public final LocalContextController2 createController() {
    // Each call builds a new controller and a new MapsCctLogger and requests the client profile
    // and clock again; the stored configuration is passed through, possibly null.
    return new LocalContextControllerImpl2(
        ContextModule.provideStore(context),
        ClockModule.provideClock(),
        new MapsCctLogger(context),
        configuration);
  }
}
