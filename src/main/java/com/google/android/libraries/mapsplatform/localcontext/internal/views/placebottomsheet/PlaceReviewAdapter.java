/*
 * Feeds a RecyclerView with place reviews. setReviews swaps in a new immutable list and asks for a
 * full rebind, and getItemCount reports the list's size. onCreateViewHolder inflates the
 * place_review layout into a PlaceReviewViewHolder. onBindViewHolder hands one review and the
 * shared controller to that holder's bind. Each callback catches any Error or RuntimeException,
 * passes it to CrashReporter and rethrows it, so failures are reported without being swallowed.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.ImmutableList;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceReview;

/** Adapter for RecyclerView for place reviews. */
final class PlaceReviewAdapter extends RecyclerView.Adapter<PlaceReviewViewHolder> {

  private final LocalContextController2 controller;

  /**
   * Starts empty, so getItemCount returns 0 and nothing is bound until setReviews is called.
   */
  private ImmutableList<PlaceReview> reviews = ImmutableList.of();

  PlaceReviewAdapter(LocalContextController2 controller) {
    this.controller = controller;
  }

  @Override
  public PlaceReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public void onBindViewHolder(PlaceReviewViewHolder holder, int position) {
    try {
      if (reviews.isEmpty()) {
        return;
      }
      // RecyclerView only asks for positions below getItemCount, so position stays within the
      // reviews list.
      holder.bind(reviews.get(position), controller);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public int getItemCount() {
    try {
      return reviews.size();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  void setReviews(ImmutableList<PlaceReview> reviews) {
    this.reviews = reviews;
    // Without this full notify, RecyclerView would keep showing rows built from the previous list.
    notifyDataSetChanged();
  }

  @SuppressWarnings("CatchingUnchecked")
  private static PlaceReviewViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    try {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.place_review, parent, false);
      return new PlaceReviewViewHolder(view);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }
}
