/*
 * Binds a credit-by-currency row: a ConstraintLayout root holding two images and three text views.
 * Control runs one way, from inflate to bind to the private constructor. bind checks the children
 * in declared order and stops at the first absent one. A finished binding always has all five
 * child fields set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterCreditByCurrencyItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView ivCreditWallet;

  public final @NonNull ImageView ivRightArrow;

  public final @NonNull TextView tvBalanceAvailable;

  public final @NonNull TextView tvCurrencyAmountValue;

  public final @NonNull TextView tvCurrencyTypeValue;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. That is what backs
   * the NonNull marks on the fields.
   */
  private AdapterCreditByCurrencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreditWallet, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvBalanceAvailable, @NonNull TextView tvCurrencyAmountValue,
      @NonNull TextView tvCurrencyTypeValue) {
    this.rootView = rootView;
    this.ivCreditWallet = ivCreditWallet;
    this.ivRightArrow = ivRightArrow;
    this.tvBalanceAvailable = tvBalanceAvailable;
    this.tvCurrencyAmountValue = tvCurrencyAmountValue;
    this.tvCurrencyTypeValue = tvCurrencyTypeValue;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull AdapterCreditByCurrencyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterCreditByCurrencyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. With true and a null parent, addView
    // below is called on null.
    View root = inflater.inflate(R.layout.adapter_credit_by_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterCreditByCurrencyItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order: wallet image, arrow, balance, amount, currency type. If the
      // arrow and amount views are both missing, the message names ivRightArrow only.
      id = R.id.ivCreditWallet;
      ImageView ivCreditWallet = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreditWallet);
      if (ivCreditWallet == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRightArrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvBalanceAvailable;
      TextView tvBalanceAvailable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBalanceAvailable);
      if (tvBalanceAvailable == null) {
        break missingId;
      }

      id = R.id.tvCurrencyAmountValue;
      TextView tvCurrencyAmountValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrencyAmountValue);
      if (tvCurrencyAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTypeValue;
      TextView tvCurrencyTypeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrencyTypeValue);
      if (tvCurrencyTypeValue == null) {
        break missingId;
      }

      // The root cast is deferred until all children are found. If the root has the wrong type and
      // a child is also missing, the missing child is reported rather than a ClassCastException.
      return new AdapterCreditByCurrencyItemBinding((ConstraintLayout) rootView, ivCreditWallet,
          ivRightArrow, tvBalanceAvailable, tvCurrencyAmountValue, tvCurrencyTypeValue);
    }
    // The id is resolved against the root's own resources to build a readable message before the
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
