/*
 * Binds the activity_ticket_options layout, which has a recyclerView and an included toolbar
 * exposed through ToolbarNewLayoutBinding. bind looks up the list first and then the include, and
 * throws with the id of the first view it cannot find.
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

public final class ActivityTicketOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a binding, so the included toolbar's views are reached through this field.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private ActivityTicketOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_ticket_options, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found by its id as a plain View and then wrapped in its own binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout; the include has already been wrapped
      // by this point.
      return new ActivityTicketOptionsBinding((ConstraintLayout) rootView, recyclerView, binding_toolbarLayout);
    }
    // id is the last id tried, for example R.id.toolbarLayout when the list was found but the
    // include was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
