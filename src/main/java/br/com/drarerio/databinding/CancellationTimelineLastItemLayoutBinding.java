/*
 * Binds the cancellation_timeline_last_item_layout layout, a ConstraintLayout row whose children
 * include a nested ConstraintLayout, one connector line, a guideline, a check icon and four text
 * views. Unlike CancellationTimelineItemLayoutBinding, it has clPartialTimeLine and no secondLine
 * field. inflate builds the tree and calls bind. bind fetches each child by id and either returns
 * the binding or throws a NullPointerException naming the first id it did not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CancellationTimelineLastItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCancelationLayout;

  /**
   * A nested ConstraintLayout found by id under the root, not the root itself.
   */
  public final ConstraintLayout clPartialTimeLine;

  /**
   * Plain View with no cast, so its concrete class in the layout does not matter.
   */
  public final View firstLine;

  public final Guideline guidelineHorizontal;

  public final ImageView ivCancellationTimelineCheck;

  public final TextView tvCancellationDescription;

  public final TextView tvCancellationExplanation;

  public final TextView tvCancellationPeriod;

  public final TextView tvSeeMore;

  private CancellationTimelineLastItemLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clCancelationLayout,
      ConstraintLayout clPartialTimeLine, View firstLine,
      Guideline guidelineHorizontal, ImageView ivCancellationTimelineCheck,
      TextView tvCancellationDescription, TextView tvCancellationExplanation,
      TextView tvCancellationPeriod, TextView tvSeeMore) {
    this.rootView = rootView;
    this.clCancelationLayout = clCancelationLayout;
    this.clPartialTimeLine = clPartialTimeLine;
    this.firstLine = firstLine;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivCancellationTimelineCheck = ivCancellationTimelineCheck;
    this.tvCancellationDescription = tvCancellationDescription;
    this.tvCancellationExplanation = tvCancellationExplanation;
    this.tvCancellationPeriod = tvCancellationPeriod;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancellationTimelineLastItemLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancellationTimelineLastItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cancellation_timeline_last_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancellationTimelineLastItemLayoutBinding bind(View rootView) {
    // Cast before any lookup; this one root object becomes both rootView and clCancelationLayout.
    ConstraintLayout clCancelationLayout = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      // Checked first, so if this group is missing the exception names it even when later views
      // are also absent.
      id = R.id.clPartialTimeLine;
      ConstraintLayout clPartialTimeLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clPartialTimeLine);
      if (clPartialTimeLine == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, R.id.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      // A non-Guideline view with this id throws ClassCastException rather than the missing-view
      // exception.
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCancellationTimelineCheck;
      ImageView ivCancellationTimelineCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCancellationTimelineCheck);
      if (ivCancellationTimelineCheck == null) {
        break missingId;
      }

      id = R.id.tvCancellationDescription;
      TextView tvCancellationDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationDescription);
      if (tvCancellationDescription == null) {
        break missingId;
      }

      id = R.id.tvCancellationExplanation;
      TextView tvCancellationExplanation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationExplanation);
      if (tvCancellationExplanation == null) {
        break missingId;
      }

      id = R.id.tvCancellationPeriod;
      TextView tvCancellationPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationPeriod);
      if (tvCancellationPeriod == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeeMore);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Argument order must follow the constructor; four TextView parameters in a row will accept
      // a swap without a compile error.
      return new CancellationTimelineLastItemLayoutBinding((ConstraintLayout) rootView,
          clCancelationLayout, clPartialTimeLine, firstLine, guidelineHorizontal,
          ivCancellationTimelineCheck, tvCancellationDescription, tvCancellationExplanation,
          tvCancellationPeriod, tvSeeMore);
    }
    // id holds the last value set before the failed check, so only the first missing view in the
    // order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
