/*
 * Declares the data-binding holder type for voucher_order_confirmation_activity and exposes its
 * FrameLayout container. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. Overloads without a component argument first substitute
 * DataBindingUtil's default component.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.drarerio.R;

public abstract class VoucherOrderConfirmationActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout voucherConfirmationContainer;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its observer slots from it.
   * The caller must already have resolved the container.
   */
  protected VoucherOrderConfirmationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout voucherConfirmationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherConfirmationContainer = voucherConfirmationContainer;
  }

  @NonNull
  public static VoucherOrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherOrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<VoucherOrderConfirmationActivityBinding>inflateInternal(inflater, R.layout.voucher_order_confirmation_activity, null, false, component);
  }

  @NonNull
  public static VoucherOrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherOrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherOrderConfirmationActivityBinding>inflateInternal(inflater, R.layout.voucher_order_confirmation_activity, root, attachToRoot, component);
  }

  public static VoucherOrderConfirmationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherOrderConfirmationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from voucher_order_confirmation_activity, since
    // bind picks the binding class by that layout id.
    return (VoucherOrderConfirmationActivityBinding)bind(component, view, R.layout.voucher_order_confirmation_activity);
  }
}
