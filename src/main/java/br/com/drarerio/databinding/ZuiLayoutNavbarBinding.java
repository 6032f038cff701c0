/*
 * Binds the zui_layout_navbar layout, an AppBarLayout root holding a navbar frame, an
 * AlmostRealProgressBar and a toolbar. Inflation, with or without a parent, always ends in bind.
 * bind resolves the three children by id in order and throws a NullPointerException naming the
 * first that is absent. It casts the root to AppBarLayout only when constructing the holder.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.appbar.AppBarLayout;

import zendesk.commonui.AlmostRealProgressBar;

public final class ZuiLayoutNavbarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final FrameLayout zuiNavbar;

  public final AlmostRealProgressBar zuiProgressBar;

  public final Toolbar zuiToolbar;

  private ZuiLayoutNavbarBinding(AppBarLayout rootView, FrameLayout zuiNavbar,
      AlmostRealProgressBar zuiProgressBar, Toolbar zuiToolbar) {
    this.rootView = rootView;
    this.zuiNavbar = zuiNavbar;
    this.zuiProgressBar = zuiProgressBar;
    this.zuiToolbar = zuiToolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ZuiLayoutNavbarBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  public static ZuiLayoutNavbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView instead of through the inflater, so the method always
    // returns the AppBarLayout itself; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.zui_layout_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZuiLayoutNavbarBinding bind(View rootView) {
    // The root is cast only in the final constructor call. A root of the wrong type therefore
    // passes all three lookups and then fails with ClassCastException.
    int id;
    missingId: {
      id = R.id.zui_navbar;
      FrameLayout zuiNavbar = ViewBindings.findChildViewById(rootView, id);
      if (zuiNavbar == null) {
        break missingId;
      }

      // With zui_navbar present but zui_progressBar absent, the exception names zui_progressBar
      // and zui_toolbar is not searched.
      id = R.id.zui_progressBar;
      AlmostRealProgressBar zuiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zuiProgressBar == null) {
        break missingId;
      }

      id = R.id.zui_toolbar;
      Toolbar zuiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zuiToolbar == null) {
        break missingId;
      }

      return new ZuiLayoutNavbarBinding((AppBarLayout) rootView, zuiNavbar, zuiProgressBar,
          zuiToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
