/*
 * Declares the data-binding type for fragment_voucher_order_confirmation, with final references to
 * its root ConstraintLayout, three CustomViews, a TextView and the included toolbar's binding. It
 * is abstract, so the static inflate and bind methods hand the layout ID to ViewDataBinding, which
 * creates the concrete subclass and fills these fields through the protected constructor. Each
 * non-deprecated overload calls the matching deprecated overload with a null component.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.drarerio.R;
import br.com.drarerio.views.CustomView;

public abstract class FragmentVoucherOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CustomView cvVoucherHeader;

  @NonNull
  public final ConstraintLayout homeFragmentRoot;

  @NonNull
  public final CustomView orderVoucherPurchaseConfirmation;

  @NonNull
  public final CustomView orderVoucherReservationConfirmation;

  /**
   * A nested binding for the included toolbar layout; the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbar;

  @NonNull
  public final TextView tvOrderVoucherAvailableFilesTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding along with the component and root.
   */
  protected FragmentVoucherOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomView cvVoucherHeader, ConstraintLayout homeFragmentRoot,
      CustomView orderVoucherPurchaseConfirmation, CustomView orderVoucherReservationConfirmation,
      ToolbarNewLayoutCloseIconBinding toolbar, TextView tvOrderVoucherAvailableFilesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVoucherHeader = cvVoucherHeader;
    this.homeFragmentRoot = homeFragmentRoot;
    this.orderVoucherPurchaseConfirmation = orderVoucherPurchaseConfirmation;
    this.orderVoucherReservationConfirmation = orderVoucherReservationConfirmation;
    this.toolbar = toolbar;
    this.tvOrderVoucherAvailableFilesTitle = tvOrderVoucherAvailableFilesTitle;
  }

  @NonNull
  public static FragmentVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is discarded, and null is passed on as the component
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentVoucherOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_voucher_order_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentVoucherOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and attach flag unchanged, so with attachToRoot true the parent must be
    // non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_voucher_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherOrderConfirmationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this view and layout ID. The cast assumes the
    // view was inflated from this layout.
    return (FragmentVoucherOrderConfirmationBinding)bind(component, view, R.layout.fragment_voucher_order_confirmation);
  }
}
