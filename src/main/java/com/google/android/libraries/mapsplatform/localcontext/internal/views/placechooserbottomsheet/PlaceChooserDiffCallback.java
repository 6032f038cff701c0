package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.libraries.mapsplatform.localcontext.internal.Place;

import java.util.List;

/** This DiffUtil Callback function checks to see if the newly selected view needs to be updated. */
final class PlaceChooserDiffCallback extends DiffUtil.Callback {
  /**
   * The old and new lists are this same list; only the selection differs, so positions never move.
   */
  private final List<Place> places;

  private final int oldSelectedIndex;
  private final int newSelectedIndex;

  PlaceChooserDiffCallback(int oldSelectedIndex, int newSelectedIndex, List<Place> places) {
    this.oldSelectedIndex = oldSelectedIndex;
    this.newSelectedIndex = newSelectedIndex;
    this.places = places;
  }

  @Override
  public int getOldListSize() {
    return places.size();
  }

  @Override
  public int getNewListSize() {
    return places.size();
  }

  /**
   * The new position and the old position are the same just by looking at the name of both places.
   */
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Items are matched by name, so two places with the same name count as the same item.
    return places.get(oldItemPosition).getName().equals(places.get(newItemPosition).getName());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // Only the old and new selected positions count as changed. Example: moving from 2 to 5
    // changes just 2 and 5; keeping the same index changes nothing.
    return areItemsTheSame(oldItemPosition, newItemPosition)
        && (oldSelectedIndex == newSelectedIndex
            || (newItemPosition != oldSelectedIndex && newItemPosition != newSelectedIndex));
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    // The payload is true for the newly selected card and false for the others. The adapter then
    // toggles selection without a full rebind.
    return newItemPosition == newSelectedIndex;
  }
}
