/*
 * Binds trip_advisor_head_item, a ConstraintLayout root holding one ImageView and two TextViews.
 * inflate inflates the layout unattached, adds it to parent when attachToParent is true, and binds
 * it. bind finds ivRatting, tvCount and tvRatting in that order and builds the instance only if
 * each is found; otherwise it throws with the resource name of the first missing id. The fields
 * are final and set once.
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

public final class TripAdvisorHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRatting;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRatting;

  private TripAdvisorHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRatting, @NonNull TextView tvCount, @NonNull TextView tvRatting) {
    this.rootView = rootView;
    this.ivRatting = ivRatting;
    this.tvCount = tvCount;
    this.tvRatting = tvRatting;
  }

  /**
   * Returns the root narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAdvisorHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAdvisorHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than parent; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.trip_advisor_head_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorHeadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivRatting;
      ImageView ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found, so a wrong
      // root type shows up as a ClassCastException, not as a missing id.
      return new TripAdvisorHeadItemBinding((ConstraintLayout) rootView, ivRatting, tvCount,
          tvRatting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
