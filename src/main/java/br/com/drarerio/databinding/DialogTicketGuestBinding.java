/*
 * Binds the dialog_ticket_guest layout: a ConstraintLayout root holding two StepperView blocks, a
 * RecyclerView, a NestedScrollView, an apply button and an included toolbar. bind checks the five
 * direct children in order, then finds the toolbar include and hands it to
 * ToolbarNewLayoutBinding.bind. A missing ID throws a NullPointerException naming that resource.
 * Callers get every view as a non-null final field.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.StepperView;

public final class DialogTicketGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepperView adultsBlock;

  @NonNull
  public final Button btApply;

  @NonNull
  public final StepperView childrenBlock;

  @NonNull
  public final RecyclerView rvChildrenAge;

  @NonNull
  public final NestedScrollView svDialog;

  /**
   * A nested binding for the included toolbar, not a View; its widgets are reached through that
   * binding's fields.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private DialogTicketGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepperView adultsBlock, @NonNull Button btApply,
      @NonNull StepperView childrenBlock, @NonNull RecyclerView rvChildrenAge,
      @NonNull NestedScrollView svDialog, @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.adultsBlock = adultsBlock;
    this.btApply = btApply;
    this.childrenBlock = childrenBlock;
    this.rvChildrenAge = rvChildrenAge;
    this.svDialog = svDialog;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the view is added to it only on request,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ticket_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID of the current lookup, so breaking out of this block on a null result
    // leaves exactly that ID for the error message.
    missingId: {
      id = R.id.adultsBlock;
      StepperView adultsBlock = ViewBindings.findChildViewById(rootView, R.id.adultsBlock);
      if (adultsBlock == null) {
        break missingId;
      }

      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, R.id.btApply);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.childrenBlock;
      StepperView childrenBlock = ViewBindings.findChildViewById(rootView, R.id.childrenBlock);
      if (childrenBlock == null) {
        break missingId;
      }

      id = R.id.rvChildrenAge;
      RecyclerView rvChildrenAge = ViewBindings.findChildViewById(rootView, R.id.rvChildrenAge);
      if (rvChildrenAge == null) {
        break missingId;
      }

      id = R.id.svDialog;
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, R.id.svDialog);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because the nested binding below decides how to treat the included
      // layout's root.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs last, after all direct children are confirmed, so a missing direct child is reported
      // before any problem inside the toolbar.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogTicketGuestBinding((ConstraintLayout) rootView, adultsBlock, btApply,
          childrenBlock, rvChildrenAge, svDialog, binding_toolbarLayout);
    }
    // Reached only through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
