/*
 * Holds the three text views of the telephone dialog layout and its ConstraintLayout root. Either
 * inflate overload builds the layout and hands the root to bind, which looks up each child by id
 * and stops at the first id it cannot find, naming it in the error. Only when all three are
 * present does bind call the private constructor, so every instance has all fields set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TelephoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLabelTV;

  @NonNull
  public final TextView supportTelephoneCapitalTV;

  @NonNull
  public final TextView supportTelephoneOtherPlacesTV;

  private TelephoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLabelTV, @NonNull TextView supportTelephoneCapitalTV,
      @NonNull TextView supportTelephoneOtherPlacesTV) {
    this.rootView = rootView;
    this.dialogLabelTV = dialogLabelTV;
    this.supportTelephoneCapitalTV = supportTelephoneCapitalTV;
    this.supportTelephoneOtherPlacesTV = supportTelephoneOtherPlacesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attaching stays false, so the root gets layout
   * params from parent without being added to it. The view is added by hand only when
   * attachToParent is true, and then parent must not be null or addView throws.
   */
  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telephone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast at the end throws ClassCastException otherwise,
   * and only after all three lookups have succeeded.
   */
  @NonNull
  public static TelephoneDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogLabelTV;
      TextView dialogLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogLabelTV == null) {
        break missingId;
      }

      id = R.id.supportTelephoneCapitalTV;
      TextView supportTelephoneCapitalTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportTelephoneCapitalTV == null) {
        break missingId;
      }

      id = R.id.supportTelephoneOtherPlacesTV;
      TextView supportTelephoneOtherPlacesTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportTelephoneOtherPlacesTV == null) {
        break missingId;
      }

      return new TelephoneDialogBinding((ConstraintLayout) rootView, dialogLabelTV,
          supportTelephoneCapitalTV, supportTelephoneOtherPlacesTV);
    }
    // getResourceName turns the last id tried into its full resource name for the message. Ids are
    // checked in the listed order, so if both the capital and other-places views are missing, the
    // error names the capital one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
