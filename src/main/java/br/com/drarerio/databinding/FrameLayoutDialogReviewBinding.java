/*
 * Binds the frame_layout_dialog_review layout, whose root is itself the only bound view, so
 * flReview and getRoot() return the same FrameLayout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class FrameLayoutDialogReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReview;

  private FrameLayoutDialogReviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReview) {
    this.rootView = rootView;
    this.flReview = flReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and the root is added by hand, so bind receives the inflated
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.frame_layout_dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutDialogReviewBinding bind(@NonNull View rootView) {
    // bind does no id lookup. It rejects a null root, and any root that is not a FrameLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the flReview view, so the same object is stored in both fields.
    FrameLayout flReview = (FrameLayout) rootView;

    return new FrameLayoutDialogReviewBinding((FrameLayout) rootView, flReview);
  }
}
