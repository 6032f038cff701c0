/*
 * Opens a review's author URL when the bound view is clicked. onClick parses getAuthorUrl into a
 * Uri, wraps it in an ACTION_VIEW intent and starts it from the holder's item view context. Any
 * Error or RuntimeException is reported to CrashReporter and rethrown, including the one thrown
 * when no activity can handle the intent.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceReview;

/** OnClickListener that opens the URL of a {@link PlaceReview}. */
final class PlaceReviewClickListener implements View.OnClickListener {

  private final PlaceReviewViewHolder holder;
  private final PlaceReview review;

  PlaceReviewClickListener(PlaceReviewViewHolder holder, PlaceReview review) {
    this.holder = holder;
    this.review = review;
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public void onClick(View v) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(review.getAuthorUrl()));
      holder.itemView.getContext().startActivity(intent);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }
}
