/*
 * Holds typed references to the views of the cancellation-order layout, whose NestedScrollView
 * root contains a warning box, three text views and three included sub-layouts, each wrapped in
 * its own binding. Both inflate overloads end in bind, which looks up every required child and
 * throws a NullPointerException naming the first one it cannot find. Once built, the references
 * stay fixed to that one view tree.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCancelationOrderBinding implements ViewBinding {
  /**
   * Stored as the narrowed NestedScrollView type, which getRoot returns in place of a plain View.
   */
  private final NestedScrollView rootView;

  /**
   * Holds the binding for the included timeline piece rather than the raw view, so that layout's
   * own children are reached through this nested object.
   */
  public final CancellationTimelineItemLayoutBinding clPieceOfTimeline;

  public final FragmentCancellationRequestCreditsBinding clRequestCreditsLayout;

  public final FragmentCancellationRequestRefundBinding clRequestRefundLayout;

  public final ConstraintLayout constraintWarning;

  public final TextView tvCancellationCurrentTimeline;

  public final TextView tvCancellationTypeTitle;

  public final TextView tvWarningText;

  /**
   * Private so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private FragmentCancelationOrderBinding(NestedScrollView rootView,
      CancellationTimelineItemLayoutBinding clPieceOfTimeline,
      FragmentCancellationRequestCreditsBinding clRequestCreditsLayout,
      FragmentCancellationRequestRefundBinding clRequestRefundLayout,
      ConstraintLayout constraintWarning, TextView tvCancellationCurrentTimeline,
      TextView tvCancellationTypeTitle, TextView tvWarningText) {
    this.rootView = rootView;
    this.clPieceOfTimeline = clPieceOfTimeline;
    this.clRequestCreditsLayout = clRequestCreditsLayout;
    this.clRequestRefundLayout = clRequestRefundLayout;
    this.constraintWarning = constraintWarning;
    this.tvCancellationCurrentTimeline = tvCancellationCurrentTimeline;
    this.tvCancellationTypeTitle = tvCancellationTypeTitle;
    this.tvWarningText = tvWarningText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCancelationOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  public static FragmentCancelationOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params without attaching.
    // Adding the view by hand afterwards keeps root as the inflated view, not the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_cancelation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stores its ID in id just before each search.
   * The first null result makes control drop out of the nested ifs to the throw, so every later
   * lookup is skipped.
   */
  public static FragmentCancelationOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clPieceOfTimeline;
      View clPieceOfTimeline = ViewBindings.findChildViewById(rootView, R.id.clPieceOfTimeline);
      if (clPieceOfTimeline != null) {
        CancellationTimelineItemLayoutBinding bindingClPieceOfTimeline = CancellationTimelineItemLayoutBinding.bind(clPieceOfTimeline);
        id = R.id.clRequestCreditsLayout;
        View clRequestCreditsLayout = ViewBindings.findChildViewById(rootView, R.id.clRequestCreditsLayout);
        if (clRequestCreditsLayout != null) {
          // The credits binding runs its own three lookups here, so a missing button or text
          // inside that included layout throws from its bind before this method reaches the refund
          // layout.
          FragmentCancellationRequestCreditsBinding bindingClRequestCreditsLayout = FragmentCancellationRequestCreditsBinding.bind(clRequestCreditsLayout);
          id = R.id.clRequestRefundLayout;
          View clRequestRefundLayout = ViewBindings.findChildViewById(rootView, R.id.clRequestRefundLayout);
          if (clRequestRefundLayout != null) {
            FragmentCancellationRequestRefundBinding bindingClRequestRefundLayout = FragmentCancellationRequestRefundBinding.bind(clRequestRefundLayout);
            id = R.id.constraintWarning;
            ConstraintLayout constraintWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintWarning);
            if (constraintWarning != null) {
              id = R.id.tvCancellationCurrentTimeline;
              TextView tvCancellationCurrentTimeline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationCurrentTimeline);
              if (tvCancellationCurrentTimeline != null) {
                id = R.id.tvCancellationTypeTitle;
                TextView tvCancellationTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationTypeTitle);
                if (tvCancellationTypeTitle != null) {
                  id = R.id.tvWarningText;
                  TextView tvWarningText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWarningText);
                  if (tvWarningText != null) {
                    // The root must itself be a NestedScrollView; any other root type throws
                    // ClassCastException even when all seven children were found.
                    return new FragmentCancelationOrderBinding((NestedScrollView) rootView,
                        bindingClPieceOfTimeline, bindingClRequestCreditsLayout,
                        bindingClRequestRefundLayout, constraintWarning,
                        tvCancellationCurrentTimeline, tvCancellationTypeTitle, tvWarningText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if tvCancellationTypeTitle is absent, id was last set to its ID, so
    // getResourceName yields that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
