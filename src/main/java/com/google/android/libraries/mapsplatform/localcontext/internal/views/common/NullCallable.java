/*
 * Shared singleton Callable that always returns null; VisibilityTimer schedules it to wait out the
 * hide delay after a show.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import java.util.concurrent.Callable;

final class NullCallable implements Callable {

  private NullCallable() {}

  static final Callable instance = new NullCallable();

  @Override
  public final Object call() {
    return null;
  }
}
