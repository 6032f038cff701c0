/*
 * Holds the two TextViews of voucher_payed_value_layout, tvConvertedCurrencyText and tvPayedValue,
 * under a ConstraintLayout root. It can be inflated on its own or bound to an existing view;
 * VoucherPackageAboutPaymentLayoutBinding takes the second path for its included layoutBilling
 * view. Either way, bind checks the two ids in order and throws naming the first one missing.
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

public final class VoucherPayedValueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConvertedCurrencyText;

  @NonNull
  public final TextView tvPayedValue;

  private VoucherPayedValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConvertedCurrencyText,
      @NonNull TextView tvPayedValue) {
    this.rootView = rootView;
    this.tvConvertedCurrencyText = tvConvertedCurrencyText;
    this.tvPayedValue = tvPayedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPayedValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPayedValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false and addView attaches when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.voucher_payed_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPayedValueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tvConvertedCurrencyText is missing, the message names it even when tvPayedValue is also
    // missing, since lookups stop at the first null.
    missingId: {
      id = R.id.tvConvertedCurrencyText;
      TextView tvConvertedCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedCurrencyText == null) {
        break missingId;
      }

      id = R.id.tvPayedValue;
      TextView tvPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      // This matters when the holder is bound to an included view.
      return new VoucherPayedValueLayoutBinding((ConstraintLayout) rootView, tvConvertedCurrencyText, tvPayedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
