/*
 * Wraps the login activity layout, whose root ConstraintLayout is also exposed as loginActivity,
 * so getRoot and that field return the same view. No child is looked up by ID, so bind cannot fail
 * on a missing view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.drarerio.R;

import androidx.viewbinding.ViewBinding;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginActivity;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginActivity) {
    this.rootView = rootView;
    this.loginActivity = loginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated non-null, so a null root fails here
    // with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout loginActivity = (ConstraintLayout) rootView;

    return new LoginActivityBinding((ConstraintLayout) rootView, loginActivity);
  }
}
