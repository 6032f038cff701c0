/*
 * Binds the adapter_operation_timeline_vertical_item layout, giving typed access to a guideline,
 * two images, a plain View and three text views. Either inflate overload produces the layout root
 * and passes it to bind, which looks up the seven children by ID one after another. The root
 * doubles as clTimelineLayout, so getRoot and that field return the same object. bind returns only
 * when every child is found and otherwise throws naming the first one missing.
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

public final class AdapterOperationTimelineVerticalItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTimelineLayout;

  public final Guideline guidelineHorizontal;

  public final ImageView ivTimelineActive;

  public final ImageView ivTimelineActiveIcon;

  public final View secondLine;

  public final TextView tvTimelineDate;

  public final TextView tvTimelineInstruction;

  public final TextView tvTimelineStatus;

  private AdapterOperationTimelineVerticalItemBinding(ConstraintLayout rootView,
      ConstraintLayout clTimelineLayout, Guideline guidelineHorizontal, ImageView ivTimelineActive,
      ImageView ivTimelineActiveIcon, View secondLine, TextView tvTimelineDate,
      TextView tvTimelineInstruction, TextView tvTimelineStatus) {
    this.rootView = rootView;
    this.clTimelineLayout = clTimelineLayout;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivTimelineActive = ivTimelineActive;
    this.ivTimelineActiveIcon = ivTimelineActiveIcon;
    this.secondLine = secondLine;
    this.tvTimelineDate = tvTimelineDate;
    this.tvTimelineInstruction = tvTimelineInstruction;
    this.tvTimelineStatus = tvTimelineStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterOperationTimelineVerticalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterOperationTimelineVerticalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout; attaching, when asked,
    // is the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_operation_timeline_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterOperationTimelineVerticalItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast from the root without a lookup, so it can never reach the missing-view branch; a root
      // of another type throws ClassCastException instead. id is first assigned just after this,
      // before any break can happen.
      ConstraintLayout clTimelineLayout = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first null, so with both ivTimelineActive
      // and tvTimelineDate absent, only ivTimelineActive is reported.
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivTimelineActive;
      ImageView ivTimelineActive = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineActive == null) {
        break missingId;
      }

      id = R.id.ivTimelineActiveIcon;
      ImageView ivTimelineActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineActiveIcon == null) {
        break missingId;
      }

      id = R.id.secondLine;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tvTimelineDate;
      TextView tvTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      id = R.id.tvTimelineInstruction;
      TextView tvTimelineInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineInstruction == null) {
        break missingId;
      }

      id = R.id.tvTimelineStatus;
      TextView tvTimelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineStatus == null) {
        break missingId;
      }

      return new AdapterOperationTimelineVerticalItemBinding((ConstraintLayout) rootView,
          clTimelineLayout, guidelineHorizontal, ivTimelineActive, ivTimelineActiveIcon, secondLine,
          tvTimelineDate, tvTimelineInstruction, tvTimelineStatus);
    }
    // getResourceName turns the stored int back into a resource name for the message, for example
    // tvTimelineStatus when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
