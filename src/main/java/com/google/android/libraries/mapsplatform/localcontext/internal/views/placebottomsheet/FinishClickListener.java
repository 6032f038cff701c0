/*
 * Holds the PlacePhotoActivity passed in at construction and ends it from onClick;
 * PlacePhotoActivity attaches it to its close view.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.view.View;

/**
 * Finishes an activity when the view is clicked.
 */
final class FinishClickListener implements View.OnClickListener {
  private final PlacePhotoActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  FinishClickListener(PlacePhotoActivity activity) {
    this.activity = activity;
  }
}
