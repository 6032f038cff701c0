/*
 * Supplies place cards to a horizontal RecyclerView and tracks which card is selected. setPlaces
 * copies the list and triggers a full rebind. A full bind sets a click listener that notifies the
 * optional place-selected listener and logs the tap, then binds the card with its selected flag.
 * setSelectedIndex diffs the old selection against the new one with PlaceChooserDiffCallback. Only
 * the two affected cards then get a Boolean payload, which the payload overload of
 * onBindViewHolder applies through setSelected instead of a full rebind.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.mapsplatform.localcontext.common.PlaceChooserOptions;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.ImmutableList;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.Place;

import java.util.List;

/**
 * Adapter for the places list RecyclerView. Takes a layout and PlaceChooserOptions for the place
 * cards and sets an OnClickListener on each card.
 */
final class PlaceChooserAdapter extends RecyclerView.Adapter<PlaceChooserViewHolder> {

  private final int layoutResId;
  private final PlaceChooserOptions options;
  private final PlaceChooserBottomSheetView.OnPlaceSelectedListener placeSelectedListener;
  private final LocalContextController2 controller;

  private ImmutableList<Place> places = ImmutableList.of();

  /**
   * -1 means no selection: positions start at 0, so bindPlace marks no card selected until
   * setSelectedIndex runs.
   */
  private int selectedIndex = -1;

  PlaceChooserAdapter(
      int layoutResId,
      PlaceChooserOptions options,
      PlaceChooserBottomSheetView.OnPlaceSelectedListener placeSelectedListener,
      LocalContextController2 controller) {
    this.layoutResId = layoutResId;
    this.options = options;
    this.placeSelectedListener = placeSelectedListener;
    this.controller = controller;
  }

  @SuppressWarnings("CatchingUnchecked")
  private PlaceChooserViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    try {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
      return new PlaceChooserViewHolder(view, options);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public PlaceChooserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public int getItemCount() {
    try {
      return places.size();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  private void bindPlace(PlaceChooserViewHolder holder, final int position) {
    final Place place = places.get(position);
    holder.itemView.setOnClickListener(
        view -> {
          // The listener may be null; the tap is still logged.
          if (placeSelectedListener != null) {
            placeSelectedListener.onPlaceSelected(place);
          }
          controller.logPoiTap(position, place);
        });

    holder.bind(place, position == selectedIndex, controller);
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public void onBindViewHolder(PlaceChooserViewHolder holder, int position) {
    try {
      bindPlace(holder, position);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public void onBindViewHolder(PlaceChooserViewHolder holder, int position, List payloads) {
    try {
      // An empty payload list asks for a full bind, for example after setPlaces; a non-empty one
      // comes from setSelectedIndex's diff.
      if (payloads.isEmpty()) {
        bindPlace(holder, position);
      } else {
        // Only the first payload is read: true marks the newly selected card, false the previously
        // selected one.
        if (payloads.get(0) instanceof Boolean) {
          holder.setSelected(((Boolean) payloads.get(0)).booleanValue());
        }
      }
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /** Set {@code newPlaces} to be rendered in the horizontal list. */
  @SuppressWarnings("DoNotAssign")
  void setPlaces(List<Place> newPlaces) {
    places = ImmutableList.copyOf(newPlaces);
    this.notifyDataSetChanged();
  }

  /** Updates the selected index and dispatches the changed items to this adapter. */
  @SuppressWarnings("DoNotAssign")
  void setSelectedIndex(int newIndex) {
    // The old index is passed by value. Example: moving the selection from 2 to 4 marks only
    // positions 2 and 4 as changed, with payloads false and true.
    DiffUtil.DiffResult result =
        DiffUtil.calculateDiff(new PlaceChooserDiffCallback(selectedIndex, newIndex, places));
    this.selectedIndex = newIndex;
    // selectedIndex is already updated here, so any full rebind triggered by the dispatch sees the
    // new selection in bindPlace.
    result.dispatchUpdatesTo(PlaceChooserAdapter.this);
  }
}
