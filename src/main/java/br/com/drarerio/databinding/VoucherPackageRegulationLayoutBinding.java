/*
 * Holds the RecyclerView rvPackageRegulation of the voucher_package_regulation_layout layout,
 * under a ConstraintLayout root. Every creation path runs through bind, which requires that one
 * view and otherwise throws with its resource name. The holder only exposes the list view; setting
 * an adapter or layout manager is left to whoever uses it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherPackageRegulationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPackageRegulation;

  private VoucherPackageRegulationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPackageRegulation) {
    this.rootView = rootView;
    this.rvPackageRegulation = rvPackageRegulation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageRegulationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageRegulationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only borrows its layout params. addView then
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_package_regulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPackageRegulationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvPackageRegulation;
      RecyclerView rvPackageRegulation = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageRegulation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new VoucherPackageRegulationLayoutBinding((ConstraintLayout) rootView, rvPackageRegulation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
