/*
 * Result callback tied to a VisibilityTimer. It posts View.GONE to the timer's visibility LiveData
 * whether the awaited future succeeds or fails, so the view is hidden either way.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import android.view.View;

import com.google.android.libraries.mapsplatform.localcontext.internal.ResultCallback;

final class HideCallback implements ResultCallback {
  private final VisibilityTimer owner;

  HideCallback(VisibilityTimer owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    owner.visibility.postValue(View.GONE);
  }

  @Override
  public final void onSuccess(Object result) {
    owner.visibility.postValue(View.GONE);
  }
}
