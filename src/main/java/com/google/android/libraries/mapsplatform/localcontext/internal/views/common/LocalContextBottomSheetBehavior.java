package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * {@link BottomSheetBehavior} customized to be embedded in the Local Context SDK. Adds the ability
 * to disable touch input and to hide the bottom sheet programmatically.
 */
public class LocalContextBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

  /**
   * Written by setTouchDisabled and read on the touch-dispatch thread, so it is volatile to make a
   * change visible without locking.
   */
  private volatile boolean touchDisabled = false;

  @SuppressWarnings("unused")
  public LocalContextBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Both constructors must run configure so the sheet starts not hideable and has the callback
    // that restores that after a hide.
    configure();
  }

  public LocalContextBottomSheetBehavior() {
    configure();
  }

  private void configure() {
    // Not hideable by default; only setState(STATE_HIDDEN) makes the sheet hideable.
    super.setHideable(false);
    // Pairs with setState: a hide turns hideable on, and this callback turns it off once the sheet
    // settles in a visible state.
    super.addBottomSheetCallback(new HideOnSettleCallback());
    // Ignore the system gesture inset at the bottom.
    super.setGestureInsetBottomIgnored(true);
  }

  /**
   * Returning false while disabled lets the parent keep the gesture, so drags never reach the
   * sheet; failures are reported and rethrown unchanged.
   */
  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    try {
      if (touchDisabled) {
        return false;
      }
      return super.onInterceptTouchEvent(parent, child, event);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /** Ignores touch events while interactions are disabled. */
  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    try {
      if (touchDisabled) {
        return false;
      }
      return super.onTouchEvent(parent, child, event);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Disable dragging interactions.
   *
   * @param disabled Whether interactions are disabled.
   */
  public final void setTouchDisabled(boolean disabled) {
    touchDisabled = disabled;
  }

  /**
   * setBottomSheetCallback replaces every registered callback, so the hideable-reset callback is
   * added again right after it.
   */
  @Override
  @Deprecated
  public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
    try {
      super.setBottomSheetCallback(callback);

      // Register the callback that resets hideable again after the given callback.
      addBottomSheetCallback(new HideOnSettleCallback());
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Allow programmatic dismission of the sheet by making it hideable when it is asked to hide.
   */
  @Override
  public void setState(int state) {
    try {
      // Hideable is enabled only when a hide is requested; the super call would not reach
      // STATE_HIDDEN while the sheet is not hideable.
      if (state == STATE_HIDDEN && !isHideable()) {
        super.setHideable(true);
      }
      super.setState(state);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Makes the bottom sheet not hideable again once it settles collapsed, expanded or half
   * expanded.
   */
  private final class HideOnSettleCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
      // Dragging and settling states are skipped, so hideable stays on until the sheet comes to
      // rest visible.
      if (newState == BottomSheetBehavior.STATE_COLLAPSED
          || newState == BottomSheetBehavior.STATE_EXPANDED
          || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
        try {
          setHideable(false);
        } catch (Error | RuntimeException e) {
          CrashReporter.report(e);
          throw e;
        }
      }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {}
  }
}
