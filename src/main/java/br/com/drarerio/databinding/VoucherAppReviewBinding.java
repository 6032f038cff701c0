/*
 * Binds voucher_app_review, a ConstraintLayout root with an ImageView and three TextViews:
 * tvReviewTitle, tvReviewYes and tvReviewNo. bind reuses the root as clReview and finds the other
 * four children by id, so rootView and clReview always hold the same ConstraintLayout.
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

public final class VoucherAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id; bind assigns the root view here, so a listener or visibility change set on
   * clReview acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final TextView tvReviewNo;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvReviewYes;

  private VoucherAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReview, @NonNull ImageView ivReview,
      @NonNull TextView tvReviewNo, @NonNull TextView tvReviewTitle,
      @NonNull TextView tvReviewYes) {
    this.rootView = rootView;
    this.clReview = clReview;
    this.ivReview = ivReview;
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
  public static VoucherAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the root is added to it
   * afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static VoucherAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherAppReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clReview = (ConstraintLayout) rootView;

      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      // The lookups run ivReview, tvReviewNo, tvReviewTitle, tvReviewYes; for a layout lacking
      // both tvReviewTitle and tvReviewYes, id stops at tvReviewTitle and only that name is
      // reported.
      id = R.id.tvReviewNo;
      TextView tvReviewNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNo == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewYes;
      TextView tvReviewYes = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewYes == null) {
        break missingId;
      }

      return new VoucherAppReviewBinding((ConstraintLayout) rootView, clReview, ivReview,
          tvReviewNo, tvReviewTitle, tvReviewYes);
    }
    // The numeric id is turned into its package:id/name form so the error shows which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
