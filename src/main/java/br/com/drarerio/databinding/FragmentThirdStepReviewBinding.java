/*
 * Binds the five views of R.layout.fragment_third_step_review (a button, two images and two texts)
 * to typed fields under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks each id in order and either returns a full instance or throws naming the first
 * missing one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentThirdStepReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btReviewClose;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivReviewClose;

  @NonNull
  public final TextView tvReviewDescription;

  @NonNull
  public final TextView tvReviewTitle;

  private FragmentThirdStepReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btReviewClose, @NonNull ImageView ivReview,
      @NonNull ImageView ivReviewClose, @NonNull TextView tvReviewDescription,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.btReviewClose = btReviewClose;
    this.ivReview = ivReview;
    this.ivReviewClose = ivReviewClose;
    this.tvReviewDescription = tvReviewDescription;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdStepReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdStepReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, not by the inflater, so the returned value
    // stays the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_third_step_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdStepReviewBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Example: with btReviewClose and ivReview present but ivReviewClose absent, the third lookup
    // breaks out with id equal to R.id.ivReviewClose, and the two text views are never looked up.
    missingId: {
      id = R.id.btReviewClose;
      Button btReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (btReviewClose == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ivReviewClose;
      ImageView ivReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewClose == null) {
        break missingId;
      }

      id = R.id.tvReviewDescription;
      TextView tvReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new FragmentThirdStepReviewBinding((ConstraintLayout) rootView, btReviewClose,
          ivReview, ivReviewClose, tvReviewDescription, tvReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
