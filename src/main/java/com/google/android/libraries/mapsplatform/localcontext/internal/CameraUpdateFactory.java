/*
 * Produces CameraUpdateHolder values that wrap b_2 camera updates, made either from a camera
 * position or from coordinates. When a viewport is set, newLatLngBounds reshapes the bounds in Web
 * Mercator pixel space, using the viewport size and its bottom sheet padding, before passing them
 * to b_2.b. newLatLngs first folds its non-null points into bounds and then takes the same path.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import pi.b_2;

public final class CameraUpdateFactory {
  /**
   * This field is optional, and while it is null the bounds are passed on unchanged.
   */
  private BottomPaddingZoomAdjuster viewport;

  public final void setViewport(BottomPaddingZoomAdjuster viewport) {
    this.viewport = viewport;
  }

  public final CameraUpdateHolder newLatLngBounds(final LatLngBounds bounds) {
    LatLngBounds updateBounds = bounds;
    // Stretch the bounds vertically so they fit the map area left visible above the bottom padding.
    if (this.viewport != null) {
      // Subtracting 150 and clamping to at least 1 keeps the later divisions by viewWidthPx and
      // visibleHeightPx from dividing by zero.
      int padding = 150;
      int viewHeightPx = Math.max(1, this.viewport.getMapHeightPx() - padding);
      int viewWidthPx = Math.max(1, this.viewport.getMapWidthPx() - padding);
      int boundsLeftX = WebMercatorProjection.lngToX(bounds.d.e);
      int boundsTopY = WebMercatorProjection.latToY(bounds.d.d);
      int boundsRightX = WebMercatorProjection.lngToX(bounds.e.e);
      int boundsBottomY = WebMercatorProjection.latToY(bounds.e.d);
      int visibleHeightPx = Math.max(1, viewHeightPx - this.viewport.getBottomSheetPaddingPx());
      int boundsCenterY = (boundsBottomY + boundsTopY) / 2;
      int boundsWidthPx = boundsRightX - boundsLeftX;
      // Example: a 750x1150 px map gives a 600x1000 view, and 500 px of padding leaves
      // visibleHeightPx 500. A box 300 px wide and 100 px tall gives max(100, 300*500/600 = 250) =
      // 250, so paddedBoundsHeightPx is 1000*250/500 = 500. With boundsCenterY 1000, the latitudes
      // come from y 1125 and 625, and every division truncates.
      int paddedBoundsWidthPx = Math.max(boundsBottomY - boundsTopY, boundsWidthPx * visibleHeightPx / viewWidthPx);
      int paddedBoundsHeightPx = viewHeightPx * paddedBoundsWidthPx / visibleHeightPx;
      int paddedBoundsBottomY = boundsCenterY + (paddedBoundsWidthPx / 2);
      double north = WebMercatorProjection.yToLat(paddedBoundsBottomY);
      double south = WebMercatorProjection.yToLat(paddedBoundsBottomY - paddedBoundsHeightPx);
      // Only the latitudes change; the longitudes are copied from the original bounds.
      LatLngBounds b = LatLngBounds.C().b(new LatLng(north, bounds.e.e)).b(new LatLng(south, bounds.d.e)).a();
      updateBounds = b;
    }

    return CameraUpdateHolder.of(b_2.b(updateBounds, 75));
  }

  public final CameraUpdateHolder newLatLngs(LatLng... latLngs) {
    LatLngBounds.a_2 boundsBuilder = LatLngBounds.C();
    for(LatLng latLng : latLngs) {
      // Null points are skipped, so callers may pass optional locations.
      if (latLng != null) {
        boundsBuilder.b(latLng);
      }
    }

    LatLngBounds bounds = boundsBuilder.a();
    return this.newLatLngBounds(bounds);
  }

  public static CameraUpdateHolder newCameraPosition(CameraPosition cameraPosition) {
    return CameraUpdateHolder.of(b_2.a(cameraPosition));
  }
}
