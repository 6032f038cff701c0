/*
 * Wraps the login fragment layout, whose root is a FrameLayout, and exposes its sixteen child
 * views as final fields so callers can reach them without repeated ID lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * directly on a view that is already inflated. bind finds every child by ID in field order and
 * builds an instance only once all of them are found. The first missing child stops it with an
 * exception that names its ID. An instance holds no other state, and its fields never change after
 * construction.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. bind casts the
   * given view to FrameLayout, so a root of another type fails with ClassCastException and no
   * binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final ImageView ivLoginFacebook;

  @NonNull
  public final ImageView ivLoginGoogle;

  @NonNull
  public final ImageView ivLoginLogoHurb;

  @NonNull
  public final ImageView ivLoginTravel;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwords;

  @NonNull
  public final TextView tvLabelNoAccount;

  @NonNull
  public final TextView tvLabelSignUp;

  @NonNull
  public final TextView tvLinkNoAccount;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLostSecret;

  @NonNull
  public final View viBorderLeft;

  @NonNull
  public final View viBorderRight;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is a
   * view it found and that none is null.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btSignIn,
      @NonNull ImageView ivLoginFacebook, @NonNull ImageView ivLoginGoogle,
      @NonNull ImageView ivLoginLogoHurb, @NonNull ImageView ivLoginTravel,
      @NonNull TextInputEditText mailEditText, @NonNull TextInputLayout mailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwords,
      @NonNull TextView tvLabelNoAccount, @NonNull TextView tvLabelSignUp,
      @NonNull TextView tvLinkNoAccount, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvLostSecret, @NonNull View viBorderLeft, @NonNull View viBorderRight) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.ivLoginFacebook = ivLoginFacebook;
    this.ivLoginGoogle = ivLoginGoogle;
    this.ivLoginLogoHurb = ivLoginLogoHurb;
    this.ivLoginTravel = ivLoginTravel;
    this.mailEditText = mailEditText;
    this.mailLayout = mailLayout;
    this.passwordLayout = passwordLayout;
    this.passwords = passwords;
    this.tvLabelNoAccount = tvLabelNoAccount;
    this.tvLabelSignUp = tvLabelSignUp;
    this.tvLinkNoAccount = tvLinkNoAccount;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLostSecret = tvLostSecret;
    this.viBorderLeft = viBorderLeft;
    this.viBorderRight = viBorderRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // that suit that parent, while attaching happens below and only when asked for.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException,
      // because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. Java accepts reading it after the block because every break follows an assignment.
    missingId: {
      id = R.id.btSignIn;
      // Lookups run in the same order as the fields, so when several views are absent only the
      // first is reported.
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.ivLoginFacebook;
      ImageView ivLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFacebook == null) {
        break missingId;
      }

      id = R.id.ivLoginGoogle;
      ImageView ivLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGoogle == null) {
        break missingId;
      }

      id = R.id.ivLoginLogoHurb;
      ImageView ivLoginLogoHurb = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogoHurb == null) {
        break missingId;
      }

      id = R.id.ivLoginTravel;
      ImageView ivLoginTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTravel == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      TextInputEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailLayout;
      TextInputLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwords;
      TextInputEditText passwords = ViewBindings.findChildViewById(rootView, id);
      if (passwords == null) {
        break missingId;
      }

      id = R.id.tvLabelNoAccount;
      TextView tvLabelNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNoAccount == null) {
        break missingId;
      }

      id = R.id.tvLabelSignUp;
      TextView tvLabelSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSignUp == null) {
        break missingId;
      }

      id = R.id.tvLinkNoAccount;
      TextView tvLinkNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkNoAccount == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvLostSecret;
      TextView tvLostSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvLostSecret == null) {
        break missingId;
      }

      id = R.id.viBorderLeft;
      View viBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (viBorderLeft == null) {
        break missingId;
      }

      id = R.id.viBorderRight;
      View viBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (viBorderRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView to FrameLayout comes
      // after the lookups, so a missing child is reported before a wrong root type.
      return new FragmentLoginBinding((FrameLayout) rootView, btSignIn, ivLoginFacebook,
          ivLoginGoogle, ivLoginLogoHurb, ivLoginTravel, mailEditText, mailLayout, passwordLayout,
          passwords, tvLabelNoAccount, tvLabelSignUp, tvLinkNoAccount, tvLoginTitle, tvLostSecret,
          viBorderLeft, viBorderRight);
    }
    // Example: if only the mailEditText lookup returned null, id is R.id.mailEditText, and
    // getResourceName gives a name in package:type/entry form ending in id/mailEditText, which
    // closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
