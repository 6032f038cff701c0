/*
 * Binds the voucher bill layout: its ConstraintLayout root, returned by getRoot, plus a nested
 * ConstraintLayout and two text views found by ID. Both inflate methods end in bind. bind either
 * returns a binding whose three child fields are all non-null or throws a NullPointerException
 * that names the first ID it could not find, checked in field order.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.drarerio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoucherPackageBillLayoutBinding implements ViewBinding {
  /**
   * Set once, from the cast root in bind. The nested clVoucherPackageBillViewCode is found by ID
   * rather than taken from the root by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherPackageBillViewCode;

  @NonNull
  public final TextView tvVoucherBillLabel;

  @NonNull
  public final TextView tvVoucherPackageBillViewCodeText;

  private VoucherPackageBillLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherPackageBillViewCode,
      @NonNull TextView tvVoucherBillLabel,
      @NonNull TextView tvVoucherPackageBillViewCodeText) {
    this.rootView = rootView;
    this.clVoucherPackageBillViewCode = clVoucherPackageBillViewCode;
    this.tvVoucherBillLabel = tvVoucherBillLabel;
    this.tvVoucherPackageBillViewCodeText = tvVoucherPackageBillViewCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view to it. addView below attaches only on request, and a null
    // parent there throws.
    View root = inflater.inflate(R.layout.voucher_package_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPackageBillLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.clVoucherPackageBillViewCode;
      ConstraintLayout clVoucherPackageBillViewCode = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherPackageBillViewCode == null) {
        break missingId;
      }

      id = R.id.tvVoucherBillLabel;
      TextView tvVoucherBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBillLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageBillViewCodeText;
      TextView tvVoucherPackageBillViewCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageBillViewCodeText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new VoucherPackageBillLayoutBinding((ConstraintLayout) rootView,
          clVoucherPackageBillViewCode, tvVoucherBillLabel, tvVoucherPackageBillViewCodeText);
    }
    // Example: if only tvVoucherBillLabel is absent, the first lookup passes, id becomes
    // R.id.tvVoucherBillLabel, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
