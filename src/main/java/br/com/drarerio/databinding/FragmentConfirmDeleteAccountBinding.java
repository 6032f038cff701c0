/*
 * Holds typed references to the views of the delete-account confirmation layout: buttons, text
 * views and a Material access-code input. inflate builds the tree from
 * R.layout.fragment_confirm_delete_account and passes its root to bind. bind finds each id in
 * order and throws on the first absent one, and the private constructor stores what it found in
 * final fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.confirm_deletion_account: snake_case ids become camelCase field names, as
   * continueBrowsing does from continue_browsing, so renaming an id in the layout renames the
   * field.
   */
  @NonNull
  public final Button confirmDeletionAccount;

  @NonNull
  public final Button continueBrowsing;

  @NonNull
  public final TextView deleteAccountConfirmComplementDesc;

  @NonNull
  public final TextView deleteAccountConfirmDesc;

  @NonNull
  public final TextView deleteAccountConfirmTitle;

  /**
   * The edit text and the TextInputLayout holding it are looked up by separate ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final TextInputEditText etAcessCode;

  @NonNull
  public final TextInputLayout ilAccessCode;

  @NonNull
  public final TextView tvAlertInfo;

  private FragmentConfirmDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmDeletionAccount, @NonNull Button continueBrowsing,
      @NonNull TextView deleteAccountConfirmComplementDesc, @NonNull TextView deleteAccountConfirmDesc,
      @NonNull TextView deleteAccountConfirmTitle, @NonNull TextInputEditText etAcessCode,
      @NonNull TextInputLayout ilAccessCode, @NonNull TextView tvAlertInfo) {
    this.rootView = rootView;
    this.confirmDeletionAccount = confirmDeletionAccount;
    this.continueBrowsing = continueBrowsing;
    this.deleteAccountConfirmComplementDesc = deleteAccountConfirmComplementDesc;
    this.deleteAccountConfirmDesc = deleteAccountConfirmDesc;
    this.deleteAccountConfirmTitle = deleteAccountConfirmTitle;
    this.etAcessCode = etAcessCode;
    this.ilAccessCode = ilAccessCode;
    this.tvAlertInfo = tvAlertInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false; addView attaches the root only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from confirm_deletion_account to tvAlertInfo. id is set before each one, so the
   * thrown message names the first id that is missing. A view that has a listed id but the wrong
   * class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_deletion_account;
      Button confirmDeletionAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeletionAccount == null) {
        break missingId;
      }

      id = R.id.continue_browsing;
      Button continueBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (continueBrowsing == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmComplementDesc;
      TextView deleteAccountConfirmComplementDesc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmComplementDesc == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmDesc;
      TextView deleteAccountConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmDesc == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmTitle;
      TextView deleteAccountConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmTitle == null) {
        break missingId;
      }

      id = R.id.etAcessCode;
      TextInputEditText etAcessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAcessCode == null) {
        break missingId;
      }

      id = R.id.ilAccessCode;
      TextInputLayout ilAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (ilAccessCode == null) {
        break missingId;
      }

      id = R.id.tvAlertInfo;
      TextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout, after all
      // eight lookups have passed.
      return new FragmentConfirmDeleteAccountBinding((ConstraintLayout) rootView,
          confirmDeletionAccount, continueBrowsing, deleteAccountConfirmComplementDesc,
          deleteAccountConfirmDesc, deleteAccountConfirmTitle, etAcessCode, ilAccessCode, tvAlertInfo);
    }
    // Reached only through a break, so id is the missing view; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
