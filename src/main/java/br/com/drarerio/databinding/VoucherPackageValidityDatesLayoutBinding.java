/*
 * Holds the four date TextViews of voucher_package_validity_dates_layout under a ConstraintLayout
 * root: a day view and a month-year view for check-in, and the same pair for check-out. bind
 * resolves them in a fixed order: check-in day, check-in month-year, check-out day, check-out
 * month-year. It stops at the first missing one with a NullPointerException naming it. The holder
 * stores only these references and sets no text itself.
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

public final class VoucherPackageValidityDatesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherPackageCheckinDay;

  @NonNull
  public final TextView tvVoucherPackageCheckinMonthYear;

  @NonNull
  public final TextView tvVoucherPackageCheckoutDay;

  @NonNull
  public final TextView tvVoucherPackageCheckoutMonthYear;

  private VoucherPackageValidityDatesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherPackageCheckinDay,
      @NonNull TextView tvVoucherPackageCheckinMonthYear,
      @NonNull TextView tvVoucherPackageCheckoutDay,
      @NonNull TextView tvVoucherPackageCheckoutMonthYear) {
    this.rootView = rootView;
    this.tvVoucherPackageCheckinDay = tvVoucherPackageCheckinDay;
    this.tvVoucherPackageCheckinMonthYear = tvVoucherPackageCheckinMonthYear;
    this.tvVoucherPackageCheckoutDay = tvVoucherPackageCheckoutDay;
    this.tvVoucherPackageCheckoutMonthYear = tvVoucherPackageCheckoutMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageValidityDatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageValidityDatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_package_validity_dates_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPackageValidityDatesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first so the shared exit after the block can report it. For example, a
    // layout lacking both check-out views reports tvVoucherPackageCheckoutDay, the first of the
    // two to be tried.
    missingId: {
      id = R.id.tvVoucherPackageCheckinDay;
      TextView tvVoucherPackageCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageCheckinDay == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageCheckinMonthYear;
      TextView tvVoucherPackageCheckinMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageCheckinMonthYear == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageCheckoutDay;
      TextView tvVoucherPackageCheckoutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageCheckoutDay == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageCheckoutMonthYear;
      TextView tvVoucherPackageCheckoutMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageCheckoutMonthYear == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs a ConstraintLayout root.
      return new VoucherPackageValidityDatesLayoutBinding((ConstraintLayout) rootView, tvVoucherPackageCheckinDay, tvVoucherPackageCheckinMonthYear, tvVoucherPackageCheckoutDay, tvVoucherPackageCheckoutMonthYear);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
