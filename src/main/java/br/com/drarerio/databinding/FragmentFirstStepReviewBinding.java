/*
 * Wraps the views of the fragment_first_step_review layout in one object, so callers reach the
 * review image, its close icon, the title and the yes and no texts through typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each view once and
 * either returns a filled binding or throws, naming the first id it could not find.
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

/**
 * Instances hold references only and can be created only through bind, because the constructor is
 * private.
 */
public final class FragmentFirstStepReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivReviewClose;

  @NonNull
  public final TextView tvReviewNo;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvReviewYes;

  private FragmentFirstStepReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReview, @NonNull ImageView ivReviewClose, @NonNull TextView tvReviewNo,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvReviewYes) {
    this.rootView = rootView;
    this.ivReview = ivReview;
    this.ivReviewClose = ivReviewClose;
    this.tvReviewNo = tvReviewNo;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewYes = tvReviewYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStepReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; when attachToParent is true the root is added by hand, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentFirstStepReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_step_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStepReviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id always holds the id being
    // searched so the code after the block can report it.
    missingId: {
      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, R.id.ivReview);
      // Lookups stop at the first null: if ivReview and ivReviewClose are found but tvReviewNo is
      // not, id is left as R.id.tvReviewNo and the last two lookups never run.
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ivReviewClose;
      ImageView ivReviewClose = ViewBindings.findChildViewById(rootView, R.id.ivReviewClose);
      if (ivReviewClose == null) {
        break missingId;
      }

      id = R.id.tvReviewNo;
      TextView tvReviewNo = ViewBindings.findChildViewById(rootView, R.id.tvReviewNo);
      if (tvReviewNo == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, R.id.tvReviewTitle);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewYes;
      TextView tvReviewYes = ViewBindings.findChildViewById(rootView, R.id.tvReviewYes);
      if (tvReviewYes == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFirstStepReviewBinding((ConstraintLayout) rootView, ivReview, ivReviewClose,
          tvReviewNo, tvReviewTitle, tvReviewYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
