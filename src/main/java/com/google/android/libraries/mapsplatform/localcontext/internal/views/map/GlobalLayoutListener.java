/*
 * One-shot layout listener that marks the map view as laid out. If the renderer already exists, it
 * hands the renderer to the pending ready callback. Together with loadRouteRenderer, whichever of
 * layout and map-ready finishes last delivers the renderer.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.map;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final LocalContextMapView mapView;

  GlobalLayoutListener(LocalContextMapView mapView) {
    this.mapView = mapView;
  }

  @Override
  public final void onGlobalLayout() {
    // Unregistering first makes this run only on the first global layout.
    mapView.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    mapView.layoutReady = true;
    if (mapView.mapReadyListener != null && mapView.routeRenderer != null) {
      mapView.mapReadyListener.onReady(mapView.routeRenderer);
    }
  }
}
