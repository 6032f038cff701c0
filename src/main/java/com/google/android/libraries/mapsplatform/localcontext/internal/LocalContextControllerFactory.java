/*
 * Offers a static factory that builds a controller from its four dependencies; get always throws.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Creates {@link LocalContextControllerImpl2} instances.
 */
public final class LocalContextControllerFactory implements Provider {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }

  public static LocalContextControllerImpl2 newController(ClientProfile context, Clock clock,
      Object cctLogger, UuidToken configuration) {
    // The logger arrives as Object and is cast, so any other type throws ClassCastException.
    return new LocalContextControllerImpl2(context, clock, (MapsCctLogger) cctLogger, configuration);
  }
}
