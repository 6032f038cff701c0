/*
 * Gives typed access to the views of the R.layout.fragment_sign_up layout, one public field per
 * widget, so callers never repeat id lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind finds every required child, binds the included toolbar through its own binding
 * class, and only then calls the private constructor. If any child is missing, bind throws before
 * an instance exists, so every field of a built instance is set. getRoot returns the FrameLayout
 * at the top of the tree.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonActionGroup;

  @NonNull
  public final TextInputEditText lastnameEditText;

  @NonNull
  public final TextInputLayout lastnameInputLayout;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final TextInputLayout mailInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwords;

  @NonNull
  public final SwitchCompat scUserTerms;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerArrow;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view; the toolbar's widgets
   * are reached through that object's own fields.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txSecurity;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null; the
   * arguments are stored as given, in the order bind passes them.
   */
  private FragmentSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonActionGroup, @NonNull TextInputEditText lastnameEditText,
      @NonNull TextInputLayout lastnameInputLayout, @NonNull TextInputEditText mailEditText,
      @NonNull TextInputLayout mailInputLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwords, @NonNull SwitchCompat scUserTerms,
      @NonNull ScrollView scroll, @NonNull Button signUpButton, @NonNull Spinner spinner,
      @NonNull TextView spinnerArrow, @NonNull Spinner spinnerCountry,
      @NonNull ToolbarNewLayoutBinding toolbarLayout, @NonNull TextView txSecurity) {
    this.rootView = rootView;
    this.buttonActionGroup = buttonActionGroup;
    this.lastnameEditText = lastnameEditText;
    this.lastnameInputLayout = lastnameInputLayout;
    this.mailEditText = mailEditText;
    this.mailInputLayout = mailInputLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.passwordLayout = passwordLayout;
    this.passwords = passwords;
    this.scUserTerms = scUserTerms;
    this.scroll = scroll;
    this.signUpButton = signUpButton;
    this.spinner = spinner;
    this.spinnerArrow = spinnerArrow;
    this.spinnerCountry = spinnerCountry;
    this.toolbarLayout = toolbarLayout;
    this.txSecurity = txSecurity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. The inflater can still
    // use parent to build layout params, and the returned root stays the inflated view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, and in the attaching case the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one that is absent. For example,
   * if scroll is missing, every lookup before it succeeds and id is left at R.id.scroll. The
   * method then throws naming that id, without checking signUpButton or any later view.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_action_group;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with this id but another class fails with a ClassCastException instead
      // of the missing-view error.
      LinearLayout buttonActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionGroup == null) {
        break missingId;
      }

      id = R.id.lastnameEditText;
      TextInputEditText lastnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEditText == null) {
        break missingId;
      }

      id = R.id.lastnameInputLayout;
      TextInputLayout lastnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameInputLayout == null) {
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

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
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

      id = R.id.scUserTerms;
      SwitchCompat scUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (scUserTerms == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerArrow;
      TextView spinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArrow == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is found as a plain View and only then wrapped. Any exception from
      // ToolbarNewLayoutBinding.bind propagates from here unchanged, instead of going through the
      // missing-id message below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.txSecurity;
      TextView txSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txSecurity == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type is reported only
      // after every child has been found.
      return new FragmentSignUpBinding((FrameLayout) rootView, buttonActionGroup, lastnameEditText,
          lastnameInputLayout, mailEditText, mailInputLayout, nameEditText, nameInputLayout,
          passwordLayout, passwords, scUserTerms, scroll, signUpButton, spinner, spinnerArrow,
          spinnerCountry, binding_toolbarLayout, txSecurity);
    }
    // Reached only by a break, with id set to the lookup that failed; getResourceName turns it
    // into the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
