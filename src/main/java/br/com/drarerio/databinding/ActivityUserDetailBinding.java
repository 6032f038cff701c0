/*
 * Binds the activity_user_detail layout: a fragment container, a toolbar and a plain view named
 * viewToolbar under a LinearLayout root. bind looks up the three views in that order and throws
 * with the resource name of the first one it cannot find. The fragment container's field name
 * differs from its layout id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navUserDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so callers can only use the generic View API on it.
   */
  @NonNull
  public final View viewToolbar;

  private ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navUserDetail,
      @NonNull Toolbar toolbar,
      @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.navUserDetail = navUserDetail;
    this.toolbar = toolbar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id here is nav_user_detail, while the field is navUserDetail; renaming the id in the
      // layout changes this lookup, not the field.
      id = R.id.nav_user_detail;
      FragmentContainerView navUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (navUserDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityUserDetailBinding((LinearLayout) rootView, navUserDetail, toolbar, viewToolbar);
    }
    // Example: if viewToolbar is absent, id still holds R.id.viewToolbar, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
