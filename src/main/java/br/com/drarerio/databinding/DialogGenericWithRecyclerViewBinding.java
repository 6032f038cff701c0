/*
 * Binds a dialog layout that holds a RecyclerView and an included toolbar under a ConstraintLayout
 * root. The toolbar is wrapped in a nested ToolbarNewLayoutCloseIconBinding. inflate inflates the
 * layout and forwards the root to bind, which looks up the list first, then the toolbar, and
 * throws naming the first ID it cannot find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class DialogGenericWithRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGeneric;

  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  private DialogGenericWithRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGeneric, @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvGeneric = rvGeneric;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; passing attachToParent true with a null parent
    // calls addView on null.
    View root = inflater.inflate(R.layout.dialog_generic_with_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericWithRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGeneric;
      RecyclerView rvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneric == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is only passed on to the nested binding, which
      // resolves the toolbar's own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGenericWithRecyclerViewBinding((ConstraintLayout) rootView, rvGeneric,
          binding_toolbarLayout);
    }
    // Reached only by a break, with id naming the view that was not found, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
