package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * A (Dagger-style) dependency injector for the components necessary to build a {@link
 * LocalContextController2}.
 */
public interface LocalContextComponent {
  /**
   * Each call returns a new controller.
   */
  LocalContextController2 createController();
}
