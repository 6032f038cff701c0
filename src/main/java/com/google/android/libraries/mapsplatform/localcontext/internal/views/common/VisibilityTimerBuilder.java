/*
 * Fluent builder that collects the show delay, hide delay and reset visibility for a
 * VisibilityTimer. Unset fields stay zero, while VisibilityTimer.builder() presets 500 ms, 500 ms
 * and View.GONE.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import com.google.android.libraries.mapsplatform.localcontext.internal.DirectExecutors;
import com.google.android.libraries.mapsplatform.localcontext.internal.ListeningScheduledExecutor;

import java.util.concurrent.Executors;

/**
 * A builder for {@link VisibilityTimer}.
 */

public final class VisibilityTimerBuilder {
  private int showDelayMs;
  private int hideDelayMs;
  private int resetValue;

  public final VisibilityTimerBuilder setShowDelayMs(int showDelayMs) {
    this.showDelayMs = showDelayMs;
    return this;
  }

  public final VisibilityTimerBuilder setHideDelayMs(int hideDelayMs) {
    this.hideDelayMs = hideDelayMs;
    return this;
  }

  public final VisibilityTimerBuilder setResetValue(int resetValue) {
    this.resetValue = resetValue;
    return this;
  }

  public final VisibilityTimer build() {
    // Every build() call creates a new single-thread scheduled executor, so each built timer runs
    // its show and hide tasks on its own thread rather than sharing one.
    ListeningScheduledExecutor executor =
        DirectExecutors.listeningScheduledExecutor(Executors.newSingleThreadScheduledExecutor());
    return new VisibilityTimer(executor, showDelayMs, hideDelayMs, resetValue);
  }

}
