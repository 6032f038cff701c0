package com.google.android.libraries.mapsplatform.localcontext.internal.views.map;

import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.Place;

import java.util.concurrent.atomic.AtomicReference;

import pi.c_2;

import ri.i_2;

/**
 * Marker click listener for the {@link c_2}.
 *
 * <p>Clicks on place markers go to the selection listener; other markers are passed to an
 * optional delegate.
 */
final class MarkerClickDispatcher implements c_2.c_3 {

  /**
   * Atomic so the delegate can be swapped from another thread while clicks are being handled.
   */
  private final AtomicReference<c_2.c_3> delegate = new AtomicReference<>();
  private final LocalContextController2 stateResolver;
  private final MarkerSelectionListener selectionListener;

  MarkerClickDispatcher(
      LocalContextController2 stateResolver, MarkerSelectionListener selectionListener) {
    this.stateResolver = stateResolver;
    this.selectionListener = selectionListener;
  }

  @Override
  public final boolean onMarkerClick(i_2 marker) {
    Object b = marker.b();

    if (b instanceof Place) {
      Place place = (Place) b;
      this.selectionListener.onMarkerSelected(place);
      this.stateResolver.logMapMarkerTap(place);
      // Returns true so the click is consumed and the map does not apply its default marker
      // behaviour.
      return true;
    }

    c_2.c_3 delegateCopy = delegate.get();
    if (delegateCopy != null) {
      return delegateCopy.onMarkerClick(marker);
    }
    return false;
  }

  /** Set the delegate to be called for markers that are not place markers. */
  final void setDelegate(c_2.c_3 delegate) {
    this.delegate.set(delegate);
  }
}
