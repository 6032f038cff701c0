/*
 * Binds the feedback-reason item, a ConstraintLayout root with one required text view. inflate
 * builds the row and bind resolves the text view. Every route therefore ends either in the private
 * constructor or in a NullPointerException naming the absent ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterItemFeedbackReasonBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView tvItemFeedbackReviewValue;

  private AdapterItemFeedbackReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemFeedbackReviewValue) {
    this.rootView = rootView;
    this.tvItemFeedbackReviewValue = tvItemFeedbackReviewValue;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull AdapterItemFeedbackReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterItemFeedbackReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, so root is always the item itself. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_item_feedback_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterItemFeedbackReasonBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    missingId: {
      id = R.id.tvItemFeedbackReviewValue;
      TextView tvItemFeedbackReviewValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvItemFeedbackReviewValue);
      if (tvItemFeedbackReviewValue == null) {
        break missingId;
      }

      // The root is cast only after the text view is found. A root of another type throws
      // ClassCastException here.
      return new AdapterItemFeedbackReasonBinding((ConstraintLayout) rootView,
          tvItemFeedbackReviewValue);
    }
    // Only tvItemFeedbackReviewValue can be reported, since it is the single lookup before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
