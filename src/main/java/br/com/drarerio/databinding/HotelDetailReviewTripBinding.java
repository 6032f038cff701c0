/*
 * Binds hotel_detail_review_trip, a ConstraintLayout root with a progress bar, a nested
 * ConstraintLayout, a rating TextView and an included review view, into typed fields. inflate
 * builds the tree, and bind looks up the four children in order. The included view is wrapped by
 * TripAdvisorComponentBinding.bind before the holder is built. The first missing id stops bind and
 * is reported through a NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailReviewTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarRating;

  /**
   * A ConstraintLayout child distinct from the root; both have the same type, so it is easy to
   * confuse with getRoot.
   */
  @NonNull
  public final ConstraintLayout ratingLoadingProgress;

  @NonNull
  public final TextView textRating;

  /**
   * A binding for the included view rather than the view itself.
   */
  @NonNull
  public final TripAdvisorComponentBinding tripReview;

  private HotelDetailReviewTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarRating, @NonNull ConstraintLayout ratingLoadingProgress,
      @NonNull TextView textRating, @NonNull TripAdvisorComponentBinding tripReview) {
    this.rootView = rootView;
    this.progressBarRating = progressBarRating;
    this.ratingLoadingProgress = ratingLoadingProgress;
    this.textRating = textRating;
    this.tripReview = tripReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailReviewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailReviewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_detail_review_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailReviewTripBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.progress_bar_rating;
      ProgressBar progressBarRating = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRating == null) {
        break missingId;
      }

      id = R.id.rating_loading_progress;
      ConstraintLayout ratingLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ratingLoadingProgress == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.tripReview;
      // Fetched as a plain View, since only its binding is stored.
      View tripReview = ViewBindings.findChildViewById(rootView, id);
      if (tripReview == null) {
        break missingId;
      }
      // The last step before construction; anything it throws propagates directly and bypasses the
      // missing-id message below.
      TripAdvisorComponentBinding binding_tripReview = TripAdvisorComponentBinding.bind(tripReview);

      // The cast requires the root to be a ConstraintLayout.
      return new HotelDetailReviewTripBinding((ConstraintLayout) rootView, progressBarRating,
          ratingLoadingProgress, textRating, binding_tripReview);
    }
    // id names the lookup that failed; a missing text_rating yields its resource name after the
    // two progress views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
