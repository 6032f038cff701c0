/*
 * Holds the views of the voucher_hotel_order_item layout as final fields: a LinearLayout root, a
 * TextView and a nested LinearLayout. Both inflate overloads end in bind. bind resolves each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherHotelOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voucherIdView;

  @NonNull
  public final LinearLayout voucherLayout;

  private VoucherHotelOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voucherIdView,
      @NonNull LinearLayout voucherLayout) {
    this.rootView = rootView;
    this.voucherIdView = voucherIdView;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHotelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and addView does the
    // attaching. That means a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_hotel_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so a break reports that one. If voucherIdView is found but
    // voucherLayout is not, the message names voucherLayout.
    missingId: {
      id = R.id.voucherIdView;
      TextView voucherIdView = ViewBindings.findChildViewById(rootView, id);
      if (voucherIdView == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new VoucherHotelOrderItemBinding((LinearLayout) rootView, voucherIdView, voucherLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
