/*
 * Binds the cancellation_timeline_item_layout layout, a ConstraintLayout row with two connector
 * lines, a horizontal guideline, a check icon and four text views. inflate creates the tree and
 * passes its root to bind. bind locates each required child by id in a fixed order, casts it to
 * its declared type and builds the binding. The first absent id ends the search with a
 * NullPointerException that names it.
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

public final class CancellationTimelineItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCancelationLayout;

  /**
   * Declared as plain View and stored without a cast, so any view class carrying this id satisfies
   * the binding; secondLine is handled the same way.
   */
  public final View firstLine;

  /**
   * Looked up and cast like the visible children, so the layout must give the guideline this id or
   * bind fails.
   */
  public final Guideline guidelineHorizontal;

  public final ImageView ivCancellationTimelineCheck;

  public final View secondLine;

  public final TextView tvCancellationDescription;

  public final TextView tvCancellationExplanation;

  public final TextView tvCancellationPeriod;

  public final TextView tvSeeMore;

  private CancellationTimelineItemLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clCancelationLayout, View firstLine,
      Guideline guidelineHorizontal, ImageView ivCancellationTimelineCheck,
      View secondLine, TextView tvCancellationDescription,
      TextView tvCancellationExplanation, TextView tvCancellationPeriod,
      TextView tvSeeMore) {
    this.rootView = rootView;
    this.clCancelationLayout = clCancelationLayout;
    this.firstLine = firstLine;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivCancellationTimelineCheck = ivCancellationTimelineCheck;
    this.secondLine = secondLine;
    this.tvCancellationDescription = tvCancellationDescription;
    this.tvCancellationExplanation = tvCancellationExplanation;
    this.tvCancellationPeriod = tvCancellationPeriod;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancellationTimelineItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancellationTimelineItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is what gets returned; adding to parent happens only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cancellation_timeline_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancellationTimelineItemLayoutBinding bind(View rootView) {
    // The root is stored as both rootView and clCancelationLayout, and is cast before any lookup,
    // so a wrong root type fails with ClassCastException first.
    ConstraintLayout clCancelationLayout = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, R.id.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      // A view with this id that is not a Guideline raises ClassCastException here instead of the
      // missing-view exception.
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCancellationTimelineCheck;
      ImageView ivCancellationTimelineCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCancellationTimelineCheck);
      if (ivCancellationTimelineCheck == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, R.id.secondLine);
      if (secondLine == null) {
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

      // Several parameters share a type (two Views, four TextViews), so a misordered argument
      // still compiles; keep this call in the constructor's parameter order.
      return new CancellationTimelineItemLayoutBinding((ConstraintLayout) rootView,
          clCancelationLayout, firstLine, guidelineHorizontal, ivCancellationTimelineCheck,
          secondLine, tvCancellationDescription, tvCancellationExplanation, tvCancellationPeriod,
          tvSeeMore);
    }
    // Reports whichever id was set just before the failing lookup, e.g. tvCancellationPeriod when
    // it is absent and all earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
