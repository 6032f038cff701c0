/*
 * Binds profile_login_layout, which holds an image, a button and two text views, to a holder.
 * inflate builds the tree, and bind looks up all four children under the ConstraintLayout root in
 * the order image, button, subtitle, title. The holder is built only when every lookup succeeds,
 * so each public field is non-null once an instance exists.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ProfileLoginLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageEmpty;

  public final Button loginButton;

  public final TextView tvSubtitleLogin;

  public final TextView tvTitleLogin;

  private ProfileLoginLayoutBinding(ConstraintLayout rootView, ImageView imageEmpty,
      Button loginButton, TextView tvSubtitleLogin, TextView tvTitleLogin) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.loginButton = loginButton;
    this.tvSubtitleLogin = tvSubtitleLogin;
    this.tvTitleLogin = tvTitleLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root.
   * The root's layout_ attributes are not applied until it is placed in a parent.
   */
  public static ProfileLoginLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileLoginLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, R.id.imageEmpty);
      if (imageEmpty == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a Button, the assignment fails
      // with ClassCastException instead of taking the missing-id path.
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLogin;
      TextView tvSubtitleLogin = ViewBindings.findChildViewById(rootView, R.id.tvSubtitleLogin);
      if (tvSubtitleLogin == null) {
        break missingId;
      }

      id = R.id.tvTitleLogin;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, R.id.tvTitleLogin);
      if (tvTitleLogin == null) {
        break missingId;
      }

      return new ProfileLoginLayoutBinding((ConstraintLayout) rootView, imageEmpty, loginButton,
          tvSubtitleLogin, tvTitleLogin);
    }
    // For example, if loginButton is absent while imageEmpty exists, id was last set to
    // R.id.loginButton. The message names loginButton, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
