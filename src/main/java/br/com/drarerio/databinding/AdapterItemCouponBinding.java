/*
 * Binds a coupon item made of seven text views under a ConstraintLayout root. The inflate
 * overloads inflate the coupon layout and hand the root to bind. bind resolves the seven views in
 * declared order and either passes them all to the private constructor or throws at the first one
 * that is absent. Each public field is final and set once, so a binding keeps the views found at
 * bind time.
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

public final class AdapterItemCouponBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView couponTextView;

  public final @NonNull TextView minimalValueLabel;

  public final @NonNull TextView minimunValuePurchaseTextView;

  public final @NonNull TextView validateLabel;

  public final @NonNull TextView validateTextView;

  public final @NonNull TextView valueLabel;

  public final @NonNull TextView valueTextView;

  /**
   * Reached only from bind with seven non-null views. The argument order must match the field
   * order for each view to land in its own field.
   */
  private AdapterItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponTextView, @NonNull TextView minimalValueLabel,
      @NonNull TextView minimunValuePurchaseTextView, @NonNull TextView validateLabel,
      @NonNull TextView validateTextView, @NonNull TextView valueLabel,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.couponTextView = couponTextView;
    this.minimalValueLabel = minimalValueLabel;
    this.minimunValuePurchaseTextView = minimunValuePurchaseTextView;
    this.validateLabel = validateLabel;
    this.validateTextView = validateTextView;
    this.valueLabel = valueLabel;
    this.valueTextView = valueTextView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull AdapterItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the returned root is the coupon row and not the parent,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.adapter_item_coupon, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. It requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterItemCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is coupon_text_view, minimal_value_label,
      // minimun_value_purchase_text_view, validate_label, validate_text_view, value_label,
      // value_text_view. If both validate_label and value_label are missing, the error names
      // validate_label.
      id = R.id.coupon_text_view;
      TextView couponTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupon_text_view);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.minimal_value_label;
      TextView minimalValueLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.minimal_value_label);
      if (minimalValueLabel == null) {
        break missingId;
      }

      id = R.id.minimun_value_purchase_text_view;
      TextView minimunValuePurchaseTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.minimun_value_purchase_text_view);
      if (minimunValuePurchaseTextView == null) {
        break missingId;
      }

      id = R.id.validate_label;
      TextView validateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.validate_label);
      if (validateLabel == null) {
        break missingId;
      }

      id = R.id.validate_text_view;
      TextView validateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.validate_text_view);
      if (validateTextView == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_label);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text_view);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when every child was found.
      return new AdapterItemCouponBinding((ConstraintLayout) rootView, couponTextView,
          minimalValueLabel, minimunValuePurchaseTextView, validateLabel, validateTextView,
          valueLabel, valueTextView);
    }
    // id holds whichever of the seven IDs broke the block, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
