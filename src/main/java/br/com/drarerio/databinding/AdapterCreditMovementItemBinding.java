/*
 * Binds a credit-movement row of four text views under a ConstraintLayout root. Callers either
 * inflate a fresh row, optionally attaching it to a parent, or bind a root they already hold. Both
 * paths share bind, which fetches each text view in turn. bind aborts at the first absent view
 * with a NullPointerException that names it.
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

public final class AdapterCreditMovementItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView tvCreditExpiredText;

  public final @NonNull TextView tvCreditInfoText;

  public final @NonNull TextView tvCreditReceivedDate;

  public final @NonNull TextView tvCreditValue;

  private AdapterCreditMovementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreditExpiredText, @NonNull TextView tvCreditInfoText,
      @NonNull TextView tvCreditReceivedDate, @NonNull TextView tvCreditValue) {
    this.rootView = rootView;
    this.tvCreditExpiredText = tvCreditExpiredText;
    this.tvCreditInfoText = tvCreditInfoText;
    this.tvCreditReceivedDate = tvCreditReceivedDate;
    this.tvCreditValue = tvCreditValue;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row has no parent for layout params and stays
   * detached.
   */
  public static @NonNull AdapterCreditMovementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterCreditMovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so the returned root
    // is always the row and never the parent.
    View root = inflater.inflate(R.layout.adapter_credit_movement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterCreditMovementItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // There are four lookups in a fixed order, and id is overwritten before each one, so after a
      // break it names the absent view. For example, if only tvCreditReceivedDate is missing, its
      // name is the one reported.
      id = R.id.tvCreditExpiredText;
      TextView tvCreditExpiredText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditExpiredText);
      if (tvCreditExpiredText == null) {
        break missingId;
      }

      id = R.id.tvCreditInfoText;
      TextView tvCreditInfoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditInfoText);
      if (tvCreditInfoText == null) {
        break missingId;
      }

      id = R.id.tvCreditReceivedDate;
      TextView tvCreditReceivedDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditReceivedDate);
      if (tvCreditReceivedDate == null) {
        break missingId;
      }

      id = R.id.tvCreditValue;
      TextView tvCreditValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditValue);
      if (tvCreditValue == null) {
        break missingId;
      }

      // The root is cast only here, so its ConstraintLayout type is checked after every child has
      // been found.
      return new AdapterCreditMovementItemBinding((ConstraintLayout) rootView, tvCreditExpiredText,
          tvCreditInfoText, tvCreditReceivedDate, tvCreditValue);
    }
    // The exception message is the fixed prefix joined to the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
