/*
 * Connects the views of the checkout guest login layout to typed fields. inflate builds the view
 * tree from R.layout.checkout_guest_login_layout and passes it to bind, which looks up each
 * required child by id and builds the holder. Callers read the views through the public final
 * fields and the ConstraintLayout root through getRoot. The hotel and offer checkout bindings
 * reach this class by calling bind on their included userGuestGroup view, so the same lookup rules
 * apply there.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckoutGuestLoginLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvLogin;

  public final ConstraintLayout frameLogin;

  public final ImageView imageEmpty;

  public final TextView labelLoginContinue;

  public final TextView lblLogin;

  public final FrameLayout loginButton;

  public final TextInputEditText mailEditText;

  public final TextInputLayout mailInputLayout;

  public final TextView tvLogin;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of an instance is ever null.
   */
  private CheckoutGuestLoginLayoutBinding(ConstraintLayout rootView,
      CardView cvLogin, ConstraintLayout frameLogin,
      ImageView imageEmpty, TextView labelLoginContinue,
      TextView lblLogin, FrameLayout loginButton,
      TextInputEditText mailEditText, TextInputLayout mailInputLayout,
      TextView tvLogin) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.frameLogin = frameLogin;
    this.imageEmpty = imageEmpty;
    this.labelLoginContinue = labelLoginContinue;
    this.lblLogin = lblLogin;
    this.loginButton = loginButton;
    this.mailEditText = mailEditText;
    this.mailInputLayout = mailInputLayout;
    this.tvLogin = tvLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckoutGuestLoginLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  public static CheckoutGuestLoginLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params and bind
    // runs on the detached root; attaching is a separate addView step. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.checkout_guest_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckoutGuestLoginLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. Views are checked in the fixed order below, so when several are absent only the
    // first is reported.
    missingId: {
      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.frameLogin;
      ConstraintLayout frameLogin = ViewBindings.findChildViewById(rootView, id);
      if (frameLogin == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.labelLoginContinue;
      TextView labelLoginContinue = ViewBindings.findChildViewById(rootView, id);
      if (labelLoginContinue == null) {
        break missingId;
      }

      id = R.id.lblLogin;
      TextView lblLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblLogin == null) {
        break missingId;
      }

      id = R.id.loginButton;
      FrameLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      TextInputEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailInputLayout;
      TextInputLayout mailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInputLayout == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown; getRoot later returns this same object.
      return new CheckoutGuestLoginLayoutBinding((ConstraintLayout) rootView, cvLogin, frameLogin,
          imageEmpty, labelLoginContinue, lblLogin, loginButton, mailEditText, mailInputLayout,
          tvLogin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form br.com.drarerio:id/tvLogin, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
