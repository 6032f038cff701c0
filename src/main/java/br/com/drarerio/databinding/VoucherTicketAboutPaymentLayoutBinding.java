/*
 * Holds direct references to the views of the voucher_ticket_about_payment layout, whose root must
 * be a ConstraintLayout, so callers can fill in payment texts without looking views up again. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds every required view
 * by id in a fixed order and builds the instance through the private constructor. bind is public,
 * so it can also wrap a view that was inflated elsewhere. The billing section is held as its own
 * VoucherPayedValueLayoutBinding rather than as a plain view, and every field is final and
 * non-null once built.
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

public final class VoucherTicketAboutPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a nested binding rather than a View, so the views of the billing block are reached
   * through the fields of VoucherPayedValueLayoutBinding.
   */
  @NonNull
  public final VoucherPayedValueLayoutBinding layoutBilling;

  @NonNull
  public final TextView tvVoucherDetailingDiscountTitle;

  @NonNull
  public final TextView tvVoucherDetailingDiscountValue;

  @NonNull
  public final TextView tvVoucherDetailingFeesTitle;

  @NonNull
  public final TextView tvVoucherDetailingFeesValue;

  @NonNull
  public final TextView tvVoucherDetailingPayedValue;

  @NonNull
  public final TextView tvVoucherDetailingSubtotalTitle;

  @NonNull
  public final TextView tvVoucherDetailingSubtotalValue;

  @NonNull
  public final TextView tvVoucherInstallmentsCountTitle;

  @NonNull
  public final TextView tvVoucherInstallmentsCountValue;

  @NonNull
  public final TextView tvVoucherPaymentMethodTitle;

  @NonNull
  public final TextView tvVoucherPaymentStatusValue;

  @NonNull
  public final TextView tvVoucherPurchaseDateValue;

  @NonNull
  public final TextView tvVoucherPurchasePaymentMethodValue;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * parameter order matches the order of the lookups in bind.
   */
  private VoucherTicketAboutPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoucherPayedValueLayoutBinding layoutBilling,
      @NonNull TextView tvVoucherDetailingDiscountTitle,
      @NonNull TextView tvVoucherDetailingDiscountValue,
      @NonNull TextView tvVoucherDetailingFeesTitle,
      @NonNull TextView tvVoucherDetailingFeesValue,
      @NonNull TextView tvVoucherDetailingPayedValue,
      @NonNull TextView tvVoucherDetailingSubtotalTitle,
      @NonNull TextView tvVoucherDetailingSubtotalValue,
      @NonNull TextView tvVoucherInstallmentsCountTitle,
      @NonNull TextView tvVoucherInstallmentsCountValue,
      @NonNull TextView tvVoucherPaymentMethodTitle,
      @NonNull TextView tvVoucherPaymentStatusValue,
      @NonNull TextView tvVoucherPurchaseDateValue,
      @NonNull TextView tvVoucherPurchasePaymentMethodValue) {
    this.rootView = rootView;
    this.layoutBilling = layoutBilling;
    this.tvVoucherDetailingDiscountTitle = tvVoucherDetailingDiscountTitle;
    this.tvVoucherDetailingDiscountValue = tvVoucherDetailingDiscountValue;
    this.tvVoucherDetailingFeesTitle = tvVoucherDetailingFeesTitle;
    this.tvVoucherDetailingFeesValue = tvVoucherDetailingFeesValue;
    this.tvVoucherDetailingPayedValue = tvVoucherDetailingPayedValue;
    this.tvVoucherDetailingSubtotalTitle = tvVoucherDetailingSubtotalTitle;
    this.tvVoucherDetailingSubtotalValue = tvVoucherDetailingSubtotalValue;
    this.tvVoucherInstallmentsCountTitle = tvVoucherInstallmentsCountTitle;
    this.tvVoucherInstallmentsCountValue = tvVoucherInstallmentsCountValue;
    this.tvVoucherPaymentMethodTitle = tvVoucherPaymentMethodTitle;
    this.tvVoucherPaymentStatusValue = tvVoucherPaymentStatusValue;
    this.tvVoucherPurchaseDateValue = tvVoucherPurchaseDateValue;
    this.tvVoucherPurchasePaymentMethodValue = tvVoucherPurchasePaymentMethodValue;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout. This is the view to add to
   * a hierarchy or to return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout parameters
   * against, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static VoucherTicketAboutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketAboutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. Attaching is done separately below, so the value returned is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.voucher_ticket_about_payment_layout, parent, false);
    // parent must be non-null when attachToParent is true, because a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found. It throws
   * ClassCastException if rootView is not a ConstraintLayout, but that cast happens only after all
   * lookups pass.
   */
  @NonNull
  public static VoucherTicketAboutPaymentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed, and the
    // code after the block reports it. The checks stop at the first missing view.
    missingId: {
      id = R.id.layoutBilling;
      // findChildViewById returns null when no view under rootView carries the id, and null is the
      // only failure tested here.
      View layoutBilling = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilling == null) {
        break missingId;
      }
      // The included block is wrapped right away, before the remaining lookups. Its binding is
      // therefore made even if a later view turns out to be missing and the whole call then
      // throws.
      VoucherPayedValueLayoutBinding binding_layoutBilling = VoucherPayedValueLayoutBinding.bind(layoutBilling);

      id = R.id.tvVoucherDetailingDiscountTitle;
      TextView tvVoucherDetailingDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailingDiscountValue;
      TextView tvVoucherDetailingDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingDiscountValue == null) {
        break missingId;
      }

      // Example: if the layout lacks this view, id stays R.id.tvVoucherDetailingFeesTitle and the
      // block is left here. The exception message then ends with a name of the form
      // package:id/tvVoucherDetailingFeesTitle, and the eight later lookups are never attempted.
      id = R.id.tvVoucherDetailingFeesTitle;
      TextView tvVoucherDetailingFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingFeesTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailingFeesValue;
      TextView tvVoucherDetailingFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingFeesValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailingPayedValue;
      TextView tvVoucherDetailingPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingPayedValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailingSubtotalTitle;
      TextView tvVoucherDetailingSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailingSubtotalValue;
      TextView tvVoucherDetailingSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailingSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInstallmentsCountTitle;
      TextView tvVoucherInstallmentsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInstallmentsCountTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherInstallmentsCountValue;
      TextView tvVoucherInstallmentsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInstallmentsCountValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherPaymentMethodTitle;
      TextView tvVoucherPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherPaymentStatusValue;
      TextView tvVoucherPaymentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPaymentStatusValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherPurchaseDateValue;
      TextView tvVoucherPurchaseDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPurchaseDateValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherPurchasePaymentMethodValue;
      TextView tvVoucherPurchasePaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPurchasePaymentMethodValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The arguments must keep the
      // constructor's order, since thirteen share the TextView type and a swap would still compile
      // but point fields at the wrong views.
      return new VoucherTicketAboutPaymentLayoutBinding((ConstraintLayout) rootView, binding_layoutBilling, tvVoucherDetailingDiscountTitle, tvVoucherDetailingDiscountValue, tvVoucherDetailingFeesTitle, tvVoucherDetailingFeesValue, tvVoucherDetailingPayedValue, tvVoucherDetailingSubtotalTitle, tvVoucherDetailingSubtotalValue, tvVoucherInstallmentsCountTitle, tvVoucherInstallmentsCountValue, tvVoucherPaymentMethodTitle, tvVoucherPaymentStatusValue, tvVoucherPurchaseDateValue, tvVoucherPurchasePaymentMethodValue);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
