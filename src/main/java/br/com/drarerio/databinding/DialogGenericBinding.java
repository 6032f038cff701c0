/*
 * Binds the generic dialog layout: a ConstraintLayout root with a close button, a NestedScrollView
 * and a description TextView. It also holds an included toolbar, exposed as its own
 * ToolbarNewLayoutCloseIconBinding rather than as a raw view. bind resolves the four children in
 * declaration order and throws on the first missing ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDialogClose;

  @NonNull
  public final NestedScrollView svDialog;

  /**
   * Holds a nested binding, so the toolbar's children are reached through this object's own
   * fields, not through a view reference.
   */
  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  @NonNull
  public final TextView tvDialogDescription;

  private DialogGenericBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDialogClose,
      @NonNull NestedScrollView svDialog,
      @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout,
      @NonNull TextView tvDialogDescription) {
    this.rootView = rootView;
    this.btDialogClose = btDialogClose;
    this.svDialog = svDialog;
    this.toolbarLayout = toolbarLayout;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing.
    missingId: {
      id = R.id.btDialogClose;
      Button btDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btDialogClose == null) {
        break missingId;
      }

      id = R.id.svDialog;
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is fetched as a plain View and handed to the nested binding's bind. A missing
      // toolbar reports R.id.toolbarLayout through the break below, while errors about the
      // toolbar's own children would come from the nested bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogGenericBinding((ConstraintLayout) rootView, btDialogClose, svDialog,
          binding_toolbarLayout, tvDialogDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
