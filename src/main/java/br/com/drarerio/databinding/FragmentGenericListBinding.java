/*
 * Binds the fragment_generic_list layout, a LinearLayout root that holds a RecyclerView and an
 * included toolbar exposed as its own ToolbarNewLayoutBinding. inflate builds the tree and bind
 * resolves the children, failing with the resource name of the first id it cannot find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * The toolbar is an included layout, so this field holds a nested binding rather than a plain
   * view.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private FragmentGenericListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView itemRecyclerView,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.itemRecyclerView = itemRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added to parent only on request, so
   * passing attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericListBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, R.id.itemRecyclerView);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is found as a plain View, and ToolbarNewLayoutBinding.bind then resolves the
      // views inside it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      return new FragmentGenericListBinding((LinearLayout) rootView, container, itemRecyclerView,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
