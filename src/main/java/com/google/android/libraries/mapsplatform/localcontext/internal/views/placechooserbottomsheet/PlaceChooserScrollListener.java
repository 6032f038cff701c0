/*
 * Reports the index of the card the snap helper settles on, once the list stops scrolling. On each
 * idle state it asks the chooser's snapHelper for the snap view using the chooser's layoutManager.
 * It then hands the index obtained for that view to placeIndexListener. All three fields are
 * package-private state of PlaceChooserBottomSheetView, so that view must be initialized before
 * any scroll event arrives.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;

/**
 * Reports the index of the snapped place card to the place index listener when scrolling of the
 * list stops.
 */
final class PlaceChooserScrollListener extends RecyclerView.OnScrollListener {

  private final PlaceChooserBottomSheetView chooserView;

  PlaceChooserScrollListener(PlaceChooserBottomSheetView chooserView) {
    this.chooserView = chooserView;
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    try {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // Only report the index once scrolling has stopped.
        View snapView = chooserView.snapHelper.findSnapView(chooserView.layoutManager);
        // A null snap view is reported to CrashReporter and the event is dropped instead of
        // throwing, so no index is sent for it.
        if (snapView == null) {
          CrashReporter.report(
              new RuntimeException(
                  String.format(
                      "SnapView is null. LinearLayoutManager child count is %s",
                      chooserView.layoutManager.g0())));
          return;
        }
        int position = chooserView.layoutManager.A0(snapView);
        chooserView.placeIndexListener.onPlaceIndexChanged(position);
      }
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }
}
