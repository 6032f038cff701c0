/*
 * Binds the options screen layout: a ConstraintLayout root holding another ConstraintLayout, a
 * RecyclerView, a NestedScrollView and an included toolbar. The toolbar is not kept as a plain
 * view. bind finds its root by id and hands it to ToolbarNewLayoutBinding.bind, so the toolbar's
 * own children are resolved during this call and exposed through a nested binding. Lookups run in
 * field order, and the first one that fails stops the rest.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TicketGlobickOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGlobick;

  @NonNull
  public final RecyclerView rvGlobickOption;

  @NonNull
  public final NestedScrollView svGlobickOption;

  /**
   * Holds the nested binding for the included toolbar, not the included view itself; the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private TicketGlobickOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGlobick, @NonNull RecyclerView rvGlobickOption,
      @NonNull NestedScrollView svGlobickOption, @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.clGlobick = clGlobick;
    this.rvGlobickOption = rvGlobickOption;
    this.svGlobickOption = svGlobickOption;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketGlobickOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketGlobickOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.ticket_globick_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketGlobickOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clGlobick;
      ConstraintLayout clGlobick = ViewBindings.findChildViewById(rootView, R.id.clGlobick);
      if (clGlobick == null) {
        break missingId;
      }

      id = R.id.rvGlobickOption;
      RecyclerView rvGlobickOption = ViewBindings.findChildViewById(rootView, R.id.rvGlobickOption);
      if (rvGlobickOption == null) {
        break missingId;
      }

      id = R.id.svGlobickOption;
      NestedScrollView svGlobickOption = ViewBindings.findChildViewById(rootView, R.id.svGlobickOption);
      if (svGlobickOption == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only its id is needed at this level; the typed children
      // come from the nested bind on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found. Any exception thrown inside the nested bind
      // propagates from that class instead of going through the missingId path here.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      return new TicketGlobickOptionsBinding((ConstraintLayout) rootView, clGlobick,
          rvGlobickOption, svGlobickOption, binding_toolbarLayout);
    }
    // Because id is left at the last attempted lookup, the message names the first missing view.
    // For example, it names rvGlobickOption when the RecyclerView is absent, even if the toolbar
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
