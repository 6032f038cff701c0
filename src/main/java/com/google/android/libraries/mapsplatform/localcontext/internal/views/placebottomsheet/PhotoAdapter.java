/*
 * Supplies photo rows to a RecyclerView. setPhotos replaces the whole list and triggers a full
 * rebind. onCreateViewHolder inflates a place_sheet_photo row into a PhotoViewHolder.
 * onBindViewHolder passes each photo and the shared controller to that holder. Every entry point
 * reports any Error or RuntimeException to CrashReporter and then rethrows it, so the failure is
 * still raised but recorded first.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlacePhoto;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.ImmutableList;

/**
 * Adapter for a list of {@link PlacePhoto}s.
 */
final class PhotoAdapter extends RecyclerView.Adapter {
  /**
   * The controller given to every PhotoViewHolder on bind, used for load reporting and for the
   * photo screen's intent extras.
   */
  private final LocalContextController2 listener;
  /**
   * Starts empty, so getItemCount returns 0 until setPhotos is first called.
   */
  private ImmutableList<PlacePhoto> photos = ImmutableList.of();

  PhotoAdapter(LocalContextController2 listener) {
    this.listener = listener;
  }

  @Override
  public final int getItemCount() {
    try {
      return photos.size();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

    try {
      // Returns early when no photos are held, so get(position) is never called on an empty list.
      if (photos.isEmpty()) {
        return;
      }

      photoViewHolder.bind(photos.get(position), listener);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  private static PhotoViewHolder inflateViewHolder(
      ViewGroup parent, int viewType) {
    try {
      // attachToRoot is false because the RecyclerView adds the returned row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_sheet_photo,
          parent, false);
      return new PhotoViewHolder(view);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  final void setPhotos(ImmutableList<PlacePhoto> photos) {
    this.photos = photos;
    // Rebinds every visible row; no per-item change set is computed.
    notifyDataSetChanged();
  }
}
