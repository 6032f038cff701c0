/*
 * Every public call goes through the same wrapper: run the delegate method, and if it throws an
 * Error or RuntimeException, pass it to CrashReporter and rethrow the same object, so callers
 * still see the original failure. Checked exceptions are not handled here. CrashReporter writes
 * nothing until its init has run.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.libraries.mapsplatform.localcontext.common.DirectionsOptions;
import com.google.android.libraries.mapsplatform.localcontext.common.LocalContextController;
import com.google.android.libraries.mapsplatform.localcontext.common.OnErrorListener;
import com.google.android.libraries.mapsplatform.localcontext.common.SearchOptions;

import pi.c_2;

/** Forwards calls to the delegate and reports any crash before rethrowing it. */
public final class LocalContextControllerImpl implements LocalContextController {
  /**
   * Set once at construction. Every method dereferences it, so a null delegate shows up as a
   * NullPointerException that is reported and then rethrown.
   */
  private final LocalContextDelegate delegate;

  LocalContextControllerImpl(LocalContextDelegate delegate) {
    try {
      this.delegate = delegate;
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void clearSearchResults() {
    try {
      delegate.clearSearchResults();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      // Rethrowing the caught object keeps its type and stack trace. If the same throwable is
      // reported again on this thread right after, CrashReporter does not write it twice.
      throw e;
    }
  }

  @Override
  public final boolean isEnabled() {
    try {
      return delegate.isEnabled();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void search(SearchOptions options) {
    try {
      delegate.search(options);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void setDirectionsOptions(DirectionsOptions options) {
    try {
      delegate.setDirectionsOptions(options);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void setOnErrorListener(OnErrorListener listener) {
    try {
      delegate.setOnErrorListener(listener);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void setOnMarkerClickListener(c_2.c_3 l) {
    try {
      delegate.setOnMarkerClickListener(l);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }
}
