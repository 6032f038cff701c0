/*
 * Binds the activity_order layout, which has a fragment container navOrder and an included
 * toolbar. The toolbar is exposed through its own ToolbarNewLayoutBinding rather than as a plain
 * view. bind checks navOrder first and then the include, and throws with the id of the first view
 * it cannot find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navOrder;

  /**
   * Typed as a binding, so callers reach the included toolbar's views through this field.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navOrder,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.navOrder = navOrder;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done separately
    // so that bind gets the inflated root.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.navOrder;
      FragmentContainerView navOrder = ViewBindings.findChildViewById(rootView, id);
      if (navOrder == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found by its own id as a plain View, since only its binding knows the types
      // inside it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included view is wrapped before the constructor call, so the finished binding always
      // holds a ready toolbar binding.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The cast requires the root to be a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, navOrder, binding_toolbarLayout);
    }
    // id names the first view whose lookup failed, for example R.id.toolbarLayout when the include
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
