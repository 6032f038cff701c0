package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.mapsplatform.localcontext.internal.AsyncFunction;
import com.google.android.libraries.mapsplatform.localcontext.internal.DirectExecutors;
import com.google.android.libraries.mapsplatform.localcontext.internal.ListenableFutures;
import com.google.android.libraries.mapsplatform.localcontext.internal.ListenableTask;
import com.google.android.libraries.mapsplatform.localcontext.internal.ListeningScheduledExecutor;

import java.util.concurrent.TimeUnit;

/**
 * Timer that controls the visibility of a view.
 *
 * <p>Showing is delayed. Once shown, the view stays visible for at least the hide delay before a
 * hide takes effect. A hide before the view was shown cancels the pending show.
 */
public final class VisibilityTimer {

  /**
   * Schedules both the show and the hide-delay tasks.
   */
  private final ListeningScheduledExecutor executor;
  /** The pending task that shows the view, scheduled by {@link #show()}. */
  private ListenableTask<?> pendingTask = ListenableFutures.immediateNullFuture();
  /** Completes once the view has been visible for the hide delay. */
  private ListenableTask<Void> timeoutFuture = ListenableFutures.immediateNullFuture();
  /** Delay before the view is shown. */
  private final int showDelayMs;
  /** Minimum time the view stays visible before it is hidden. */
  private final int hideDelayMs;
  /** The visibility should be set to this value when {@link #reset()} is called. */
  private final int resetValue;

  /** The visibility to use when binding to a View. */
  final MutableLiveData visibility;

  /**
   * The visibility starts at resetValue, so an observer sees the reset state before any show.
   */
  VisibilityTimer(
      ListeningScheduledExecutor executor, int showDelayMs, int hideDelayMs, int resetValue) {
    this.executor = executor;
    this.showDelayMs = showDelayMs;
    this.hideDelayMs = hideDelayMs;
    this.resetValue = resetValue;
    this.visibility = new MutableLiveData(resetValue);
  }

  public static VisibilityTimerBuilder builder() {
    // Defaults are a 500 ms show delay, a 500 ms hide delay, and GONE as the reset value.
    return new VisibilityTimerBuilder().setShowDelayMs(500).setHideDelayMs(500).setResetValue(View.GONE);
  }

  /** The current visibility that should be applied to the view. */
  public final LiveData getVisibility() {
    return visibility;
  }

  /**
   * Schedules showing the view after the delay, cancelling any pending show.
   */
  public final synchronized void show() {
    // Cancelling first means repeated calls restart the show delay rather than stacking shows.
    pendingTask.cancel(false);
    pendingTask =
        executor.schedule(() -> visibility.postValue(View.VISIBLE), showDelayMs, TimeUnit.MILLISECONDS);
    // The hide-delay timer starts only after the show task finishes, so timeoutFuture completes
    // showDelayMs plus hideDelayMs after show, e.g. 500 + 500 = 1000 ms.
    timeoutFuture = ListenableFutures.transformAsync(
        pendingTask,
        (AsyncFunction<Object, Object>) (nullObject) -> executor.schedule(NullCallable.instance, hideDelayMs, TimeUnit.MILLISECONDS),
        DirectExecutors.directExecutor());
  }

  /**
   * Hides the view once it has been visible for the hide delay, cancelling any pending show.
   */
  public final synchronized void hide() {
    // The hide is chained to timeoutFuture: if the view is already visible it hides once the hide
    // delay has passed, and if the show was pending the cancel makes timeoutFuture fail, so it
    // hides at once.
    ListenableFutures.addCallback(timeoutFuture, new HideCallback(this), DirectExecutors.directExecutor());
    pendingTask.cancel(false);
  }

  /**
   * Sets the visibility to the reset value immediately and cancels all pending timers.
   */
  public final synchronized void reset() {
    pendingTask.cancel(false);
    timeoutFuture.cancel(false);
    // postValue is used because callers and scheduled tasks may run off the main thread.
    visibility.postValue(resetValue);
  }
}
