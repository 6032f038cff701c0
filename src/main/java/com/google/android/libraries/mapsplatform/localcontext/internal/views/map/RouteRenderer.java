/*
 * Draws a route selection on a map: one marker per place, a patterned route line and an optional
 * camera move. Markers are kept in a map keyed by place, so each update adds only new places and
 * removes those no longer listed. Icons load asynchronously and are applied only if the marker
 * still exists. The selected or focused place and its pin state are remembered between updates, so
 * icons reload only when either changes. Marker clicks pass through a dispatcher that sends place
 * markers to the selection listener.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.map;

import com.google.android.libraries.mapsplatform.localcontext.internal.DirectionsRoute;
import com.google.android.libraries.mapsplatform.localcontext.internal.EqualityUtil;
import com.google.android.libraries.mapsplatform.localcontext.internal.ImmutableList;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.MarkerIconLoader;
import com.google.android.libraries.mapsplatform.localcontext.internal.PinState;
import com.google.android.libraries.mapsplatform.localcontext.internal.Place;
import com.google.android.libraries.mapsplatform.localcontext.internal.RouteSelection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pi.c_2;

import ri.f_2;
import ri.g_2;
import ri.i_2;
import ri.j_2;
import ri.l_2;
import ri.m_2;

/**
 * Renders the route and places on a Google Map.
 */
public final class RouteRenderer {

  private final MarkerClickDispatcher markerClickHandler;
  private final MarkerIconLoader markerFactory;
  private final c_2 map;
  /**
   * Keyed by Place, so Place equality decides whether a marker is reused across updates.
   */
  private final Map<Place, i_2> markers = new HashMap<>();
  private final int routeColor;
  private final float routeWidth;

  /** Current route line. Null if no route is shown. */
  private l_2 highlightMarker;
  /** The stop for which the current PinState applies. */
  private Place selectedStop;
  /**
   * Pin state last applied to selectedStop; starts as NORMAL while no stop is selected.
   */
  private PinState selectionState = PinState.NORMAL;

  RouteRenderer(
      c_2 map,
      LocalContextController2 stateResolver,
      MarkerSelectionListener selectionListener,
      MarkerIconLoader markerFactory,
      int routeColor,
      float routeWidth) {
    markerClickHandler = new MarkerClickDispatcher(stateResolver, selectionListener);
    this.markerFactory = markerFactory;

    this.map = map;
    this.routeColor = routeColor;
    this.routeWidth = routeWidth;

    // The dispatcher becomes the map's marker click handler, so other handlers are chained through
    // setMarkerClickListener instead of being set on the map.
    map.p(markerClickHandler);
    map.g().b(false);

    stateResolver.logMapEntered();
  }

  public final void update(RouteSelection routeSelection) {
    // A selected place takes priority and gets the SELECTED pin; otherwise the focused place,
    // which may be null, gets FOCUSED.
    if (routeSelection.getSelectedPlace() != null) {
      updateMarkers(routeSelection.getPlaces(), routeSelection.getSelectedPlace(), PinState.SELECTED);
    } else {
      updateMarkers(routeSelection.getPlaces(), routeSelection.getFocusedPlace(), PinState.FOCUSED);
    }

    final DirectionsRoute route = routeSelection.getRoute();
    // The previous route line is removed on every update and redrawn only when a route is present,
    // so a null route clears the line.
    if (highlightMarker != null) {
      highlightMarker.a();
      highlightMarker = null;
    }
    if (route != null) {
      // The pattern's second element is sized at half the route width, e.g. 5 for a width of 10.
      final ImmutableList pattern =
          ImmutableList.of(new f_2(), new g_2(0.5f * routeWidth));
      highlightMarker =
          map.b(
              new m_2()
                  .Q(false)
                  .X(routeColor)
                  .k0(routeWidth)
                  .j0(pattern)
                  .C(route.getPath()));
    }

    // The camera moves only when the selection carries a camera update; otherwise the current view
    // is kept.
    if (routeSelection.getCameraUpdate() != null) {
      map.c(routeSelection.getCameraUpdate().getUpdate());
    }
  }

  /** Retrieve the current map. */
  public final c_2 getMap() {
    return map;
  }

  /** Set the marker click listener to be used by onMarkerClick. */
  public final void setMarkerClickListener(c_2.c_3 listener) {
    markerClickHandler.setDelegate(listener);
  }

  private void updateMarkers(
      ImmutableList<Place> markers,
      Place selected,
      PinState selectedState) {

    // Add markers for places that are not shown yet.
    for (Place place : markers) {
      // Only places without a marker get a new one; existing markers change their icon only
      // through updateMarkerState.
      if (!this.markers.containsKey(place)) {
        i_2 marker =
            map.a(
                new j_2()
                    .k0(place.getLocation())
                    .m0(place.getAddress())
                    .o0(place.equals(selected) ? 1f : 0f)
                    .n0(false));
        marker.g(place);
        this.markers.put(place, marker);
        PinState state =
            place.equals(selected) ? selectedState : PinState.NORMAL;
        markerFactory.loadPinIcon(
            place.getName(),
            state,
            place.getPhoneNumber(),
            place.getPlaceId(),
            icon -> {
              i_2 m = this.markers.get(place);
              if (m != null) {
                m.f(icon);
                m.h(true);
              }
            });
      }
    }

    // Remove old markers.
    Iterator<Map.Entry<Place, i_2>> iter = this.markers.entrySet().iterator();
    // Drops markers whose place is absent from the new list, removing through the iterator so the
    // map is not modified while it is being iterated.
    for (; iter.hasNext(); ) {
      Map.Entry<Place, i_2> entry = iter.next();
      if (!markers.contains(entry.getKey())) {
        entry.getValue().d();
        iter.remove();
      }
    }

    // If the selection moved to another place, the old stop goes back to NORMAL and the new one
    // gets the new state. For example, with A FOCUSED and B now SELECTED, A reloads as NORMAL and
    // B as SELECTED. If the place is unchanged, only a state change such as FOCUSED to SELECTED
    // triggers a reload.
    if (!EqualityUtil.equal(selected, selectedStop)) {
      updateMarkerState(selectedStop, PinState.NORMAL);
      updateMarkerState(selected, selectedState);
      selectedStop = selected;
      selectionState = selectedState;
    } else if (selectedState != selectionState) {
      updateMarkerState(selected, selectedState);
      selectionState = selectedState;
    }
  }

  private void updateMarkerState(Place place, PinState state) {

    // A null place means nothing is selected or focused, so there is no marker to update.
    if (place == null) {
      return;
    }

    markerFactory.loadPinIcon(
        place.getName(),
        state,
        place.getPhoneNumber(),
        place.getPlaceId(),
        icon -> {
          // The marker may have been removed while the icon loaded, in which case the icon is
          // discarded.
          i_2 marker = markers.get(place);
          if (marker != null) {
            marker.f(icon);

            marker.h(true);
            marker.i(state == PinState.NORMAL ? 0f : 1f);
          }
        });
  }
}
