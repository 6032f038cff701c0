/*
 * Binds toolbar_title_back_rounded, whose root is a Toolbar containing a LinearLayout and a title
 * TextView, both found by id. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind looks up linearToolbar, takes the root itself as toolbar, then looks up toolbarTitle. The
 * instance is built only when both lookups succeed; otherwise the missing id is reported by name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ToolbarTitleBackRoundedBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout linearToolbar;

  /**
   * Same object as rootView, exposed under its own name so callers can reach the toolbar directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarTitleBackRoundedBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout linearToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.linearToolbar = linearToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBackRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBackRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the Toolbar root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.toolbar_title_back_rounded, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBackRoundedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      // The toolbar needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is not a Toolbar; it runs after linearToolbar is found but before toolbarTitle is
      // searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBackRoundedBinding((Toolbar) rootView, linearToolbar, toolbar,
          toolbarTitle);
    }
    // id still holds the id of the lookup that failed. For example, it is toolbarTitle when
    // linearToolbar was found but no title view was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
