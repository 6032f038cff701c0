/*
 * Holds typed references to the views of the trip_advisor_review_item layout: a ConstraintLayout
 * root with one ImageView and five TextViews. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind resolves every child by id and
 * only then calls the private constructor, so a built instance never holds a null view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TripAdvisorReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRatting;

  @NonNull
  public final TextView tvDateReview;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private TripAdvisorReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRatting, @NonNull TextView tvDateReview, @NonNull TextView tvReadMore,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRatting = ivRatting;
    this.tvDateReview = tvDateReview;
    this.tvReadMore = tvReadMore;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and any layout_ attributes on
   * its XML root are not resolved against a container.
   */
  @NonNull
  public static TripAdvisorReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand, so the result wraps
   * the inflated view rather than the parent, and the parent only supplies layout parameters.
   * Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static TripAdvisorReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_advisor_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorReviewItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    // For example, if only tvText is absent, id holds R.id.tvText and the message ends with its
    // package:id/tvText name. A root that is not a ConstraintLayout fails the cast below with
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.ivRatting;
      ImageView ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.tvDateReview;
      TextView tvDateReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReview == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new TripAdvisorReviewItemBinding((ConstraintLayout) rootView, ivRatting, tvDateReview,
          tvReadMore, tvText, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
