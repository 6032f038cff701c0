/*
 * Gives typed access to the operation_timeline_view layout: a ConstraintLayout root with a title,
 * an action button, a button group, a RecyclerView and an alert block made of a container plus
 * title and description texts. The inflate methods load the layout and delegate to bind. bind
 * looks up seven ids in a fixed order and returns a binding only if every one is found. A missing
 * id ends in a NullPointerException that names it, and a root that is not a ConstraintLayout ends
 * in a ClassCastException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OperationTimelineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llButtonGroup;

  /**
   * Only the view itself is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvDescriptionAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAlert;

  private OperationTimelineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAction, @NonNull LinearLayout llAlert, @NonNull LinearLayout llButtonGroup,
      @NonNull RecyclerView rvTimeline, @NonNull TextView tvDescriptionAlert,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.llAlert = llAlert;
    this.llButtonGroup = llButtonGroup;
    this.rvTimeline = rvTimeline;
    this.tvDescriptionAlert = tvDescriptionAlert;
    this.tvTitle = tvTitle;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent can still supply layout params; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.operation_timeline_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and parent null fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationTimelineViewBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    // Each lookup result is cast to the type of the variable it is assigned to. A view that has
    // the right id but a different class throws ClassCastException at the assignment instead of
    // taking the missing-view path.
    missingId: {
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llButtonGroup;
      LinearLayout llButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (llButtonGroup == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAlert;
      TextView tvDescriptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAlert == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      return new OperationTimelineViewBinding((ConstraintLayout) rootView, btAction, llAlert,
          llButtonGroup, rvTimeline, tvDescriptionAlert, tvTitle, tvTitleAlert);
    }
    // Example: with btAction and llAlert present but llButtonGroup absent, id ends as
    // R.id.llButtonGroup and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
