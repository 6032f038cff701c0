/*
 * Binds register_new_user_activity, a ConstraintLayout holding a FragmentContainerView, to a
 * holder. bind requires only the nav_host container to exist. The LoginActivity field is the root
 * itself under another name, so it and getRoot() are the same object.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class RegisterNewUserActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout LoginActivity;

  public final FragmentContainerView navHost;

  private RegisterNewUserActivityBinding(ConstraintLayout rootView,
      ConstraintLayout LoginActivity, FragmentContainerView navHost) {
    this.rootView = rootView;
    this.LoginActivity = LoginActivity;
    this.navHost = navHost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RegisterNewUserActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterNewUserActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is detached. Attachment, if requested, is a plain addView on parent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.register_new_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterNewUserActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup. It runs before the id check, so a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout LoginActivity = (ConstraintLayout) rootView;

      // The field is named navHost but the resource id is nav_host. The lookup and any missing-id
      // message use the underscored name.
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.nav_host);
      if (navHost == null) {
        break missingId;
      }

      return new RegisterNewUserActivityBinding((ConstraintLayout) rootView, LoginActivity,
          navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
