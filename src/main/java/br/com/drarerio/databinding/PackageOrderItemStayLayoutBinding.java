/*
 * Holds typed references to the views of the package_order_item_stay_layout layout, whose
 * ConstraintLayout root contains an ImageView and five TextViews. inflate creates the view and
 * hands it to bind. bind casts the root first, then looks up the six children in a fixed order,
 * throwing with the id of the first missing one. The root is stored twice, as rootView and as
 * clPackageOrderValidityDates, so both fields and getRoot refer to one object.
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

public final class PackageOrderItemStayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPackageOrderValidityDates;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvPackageEndValidityDay;

  @NonNull
  public final TextView tvPackageEndValidityMonthYear;

  @NonNull
  public final TextView tvPackageStartValidityDay;

  @NonNull
  public final TextView tvPackageStartValidityLabel;

  @NonNull
  public final TextView tvPackageStartValidityMonthYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private PackageOrderItemStayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageOrderValidityDates, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvPackageEndValidityDay,
      @NonNull TextView tvPackageEndValidityMonthYear,
      @NonNull TextView tvPackageStartValidityDay,
      @NonNull TextView tvPackageStartValidityLabel,
      @NonNull TextView tvPackageStartValidityMonthYear) {
    this.rootView = rootView;
    this.clPackageOrderValidityDates = clPackageOrderValidityDates;
    this.ivRightArrow = ivRightArrow;
    this.tvPackageEndValidityDay = tvPackageEndValidityDay;
    this.tvPackageEndValidityMonthYear = tvPackageEndValidityMonthYear;
    this.tvPackageStartValidityDay = tvPackageStartValidityDay;
    this.tvPackageStartValidityLabel = tvPackageStartValidityLabel;
    this.tvPackageStartValidityMonthYear = tvPackageStartValidityMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. With attachToParent true it
    // must be non-null, because addView is then called on it.
    View view = inflater.inflate(R.layout.package_order_item_stay_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PackageOrderItemStayLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and no missing-view check is reached. id is still unassigned at
      // this point, which compiles because no break can happen before its first assignment.
      ConstraintLayout clPackageOrderValidityDates = (ConstraintLayout) rootView;

      id = R.id.ivRightArrow;
      // An ImageView subclass with this id also passes, while another view class with it throws
      // ClassCastException at this assignment.
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvPackageEndValidityDay;
      TextView tvPackageEndValidityDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageEndValidityDay == null) {
        break missingId;
      }

      id = R.id.tvPackageEndValidityMonthYear;
      TextView tvPackageEndValidityMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageEndValidityMonthYear == null) {
        break missingId;
      }

      id = R.id.tvPackageStartValidityDay;
      // Start fields are looked up after the end fields, so a layout missing both
      // tvPackageEndValidityDay and tvPackageStartValidityDay reports only the end one.
      TextView tvPackageStartValidityDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStartValidityDay == null) {
        break missingId;
      }

      id = R.id.tvPackageStartValidityLabel;
      TextView tvPackageStartValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStartValidityLabel == null) {
        break missingId;
      }

      id = R.id.tvPackageStartValidityMonthYear;
      TextView tvPackageStartValidityMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStartValidityMonthYear == null) {
        break missingId;
      }

      return new PackageOrderItemStayLayoutBinding((ConstraintLayout) rootView,
          clPackageOrderValidityDates, ivRightArrow, tvPackageEndValidityDay,
          tvPackageEndValidityMonthYear, tvPackageStartValidityDay, tvPackageStartValidityLabel,
          tvPackageStartValidityMonthYear);
    }
    // Example: if only tvPackageStartValidityMonthYear is absent, all five earlier lookups
    // succeed, id holds that last id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
