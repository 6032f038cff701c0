/*
 * Adapts the place-chooser bottom sheet's callback to the presenter, passing the selected index
 * through unchanged.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet.PlaceChooserBottomSheetView;

final class PlaceChooserListener implements PlaceChooserBottomSheetView.Listener {
  /**
   * Static factory paired with a private constructor, so callers receive only the listener
   * interface type.
   */
  static PlaceChooserBottomSheetView.Listener create(PlaceChooserPresenter presenter) {
    return new PlaceChooserListener(presenter);
  }

  private final PlaceChooserPresenter presenter;

  private PlaceChooserListener(PlaceChooserPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPlaceSelected(int placeIndex) {
    presenter.onPlaceSelected(placeIndex);
  }
}
