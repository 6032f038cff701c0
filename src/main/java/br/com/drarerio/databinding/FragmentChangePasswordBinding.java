/*
 * Binds the change-password layout to a typed holder. The inflate overloads build the view tree
 * and then hand its root to bind. bind finds seven required child views by id and stores them as
 * final fields, with the root reached through getRoot. An instance only exists after all seven
 * lookups succeed, so the fields are never null. A missing view stops binding with a
 * NullPointerException that names its resource id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUpdatePassword;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextInputLayout ilConfirmNewPassword;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilOldPassword;

  /**
   * Private so that bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUpdatePassword, @NonNull EditText etConfirmNewPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull TextInputLayout ilConfirmNewPassword, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilOldPassword) {
    this.rootView = rootView;
    this.btUpdatePassword = btUpdatePassword;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ilConfirmNewPassword = ilConfirmNewPassword;
    this.ilNewPassword = ilNewPassword;
    this.ilOldPassword = ilOldPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, so a parent only supplies layout parameters. If attachToRoot
    // were true, LayoutInflater would return the parent, and bind would then receive the parent
    // instead of the layout's own root; addView below attaches the root instead.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the last id tried. Reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.btUpdatePassword;
      Button btUpdatePassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.ilConfirmNewPassword;
      TextInputLayout ilConfirmNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.ilNewPassword;
      TextInputLayout ilNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.ilOldPassword;
      TextInputLayout ilOldPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilOldPassword == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btUpdatePassword,
          etConfirmNewPassword, etNewPassword, etOldPassword, ilConfirmNewPassword, ilNewPassword,
          ilOldPassword);
    }
    // Lookups run in field order, so only the first missing view is reported. If etNewPassword and
    // ilOldPassword were both absent, the break fires at etNewPassword and the message names
    // R.id.etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
