package com.google.android.libraries.mapsplatform.localcontext.internal.views.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.common.MapOptions;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.MarkerIconLoader;
import com.google.android.libraries.mapsplatform.localcontext.internal.Preconditions2;

import pi.c_2;
import pi.e_2;

import ri.h_2;

/**
 * Google Map embedded in the Local Context SDK.
 *
 * <p>Creates the {@link RouteRenderer} once the {@link c_2} is ready and hands it out once the
 * map view has been laid out.
 */
public class LocalContextMapView extends FrameLayout {

  /**
   * Callback to be invoked when the map is ready, there are no layout passes pending, and the {@link
   * RouteRenderer} is available.
   */
  public interface RouteRendererCallback {
    void onReady(RouteRenderer renderer);
  }

  /**
   * Set by initialize and cleared by onDestroy; the lifecycle methods check it is non-null.
   */
  e_2 mapView;
  RouteRendererCallback mapReadyListener;
  RouteRenderer routeRenderer;
  /**
   * Set by GlobalLayoutListener after the first layout pass.
   */
  boolean layoutReady = false;
  private MapOptions mapOptions;

  @SuppressWarnings("unused")
  public LocalContextMapView(Context context) {
    this(context, null, 0);
  }

  public LocalContextMapView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LocalContextMapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    try {
      inflate(context, R.layout.map_view, this);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Must run before the lifecycle methods, which fail their state check until mapView exists.
   */
  public final void initialize(MapOptions mapOptions, Bundle mapViewSavedInstanceState) {
    this.mapOptions = mapOptions;
    mapView =
        new e_2(getContext(), mapOptions.getGoogleMapOptions());
    mapView.setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    mapView.setVisibility(VISIBLE);

    mapView.b(mapViewSavedInstanceState);
    addView(mapView);
    // The first layout pass marks layoutReady and may deliver a renderer that is already waiting.
    mapView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
  }

  /**
   * Get the {@link RouteRenderer} for the map. This is initialized asynchronously, so the callback
   * may not be invoked immediately.
   */
  public final void loadRouteRenderer(
      RouteRendererCallback callback,
      LocalContextController2 controller,
      MarkerSelectionListener listener) {
    // A renderer that already exists is returned immediately.
    if (routeRenderer != null) {
      callback.onReady(routeRenderer);
      return;
    }
    mapView.a(
        (c_2 map) -> {
          // Apply the default map style.
          map.k(
              h_2.C(
                  getContext(), R.raw.google_local_context_default_map_style));

          // The callback is invoked once the layout is ready as well.
          mapReadyListener = callback;

          routeRenderer = new RouteRenderer(
                  map,
                  controller,
                  listener,
                  new MarkerIconLoader(mapOptions, getContext(), controller),
                  ContextCompat.getColor(getContext(), R.color.map_route_color),
                  getContext().getResources().getDimension(R.dimen.map_route_width));

          // If layout has not happened yet, GlobalLayoutListener delivers the renderer instead.
          if (layoutReady) {
            callback.onReady(routeRenderer);
          }
        });
  }

  public final void onStart() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.d();
  }

  public final void onResume() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.h();
  }

  public final void onPause() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.f();
  }

  public final void onStop() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.e();
  }

  public final void onDestroy() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.c();
    // Cleared so that any later lifecycle call fails its state check instead of reaching a
    // destroyed view.
    mapView = null;
  }

  public final void onLowMemory() {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.i();
  }

  public final void onCreate(Bundle mapViewSavedInstanceState) {
    Preconditions2.checkState(mapView != null, "LocalContext is not initialized.");
    mapView.g(mapViewSavedInstanceState);
  }
}
