/*
 * Wraps the voucher_package_important_information_layout view tree as typed final fields: a
 * ConstraintLayout root holding a title and two label/value text pairs. inflate builds the tree
 * and hands the root to bind. bind casts the root, finds the five text views by id, and throws on
 * the first one missing. getRoot and clVoucherHotelImportantInformation both refer to that same
 * root.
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

public final class VoucherPackageImportantInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherHotelImportantInformation;

  @NonNull
  public final TextView tvDailyQuantityLabel;

  @NonNull
  public final TextView tvDailyQuantityValue;

  @NonNull
  public final TextView tvPeopleCountLabel;

  @NonNull
  public final TextView tvPeopleCountValue;

  @NonNull
  public final TextView tvVoucherPackageImportantInformationTitle;

  private VoucherPackageImportantInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherHotelImportantInformation,
      @NonNull TextView tvDailyQuantityLabel, @NonNull TextView tvDailyQuantityValue,
      @NonNull TextView tvPeopleCountLabel, @NonNull TextView tvPeopleCountValue,
      @NonNull TextView tvVoucherPackageImportantInformationTitle) {
    this.rootView = rootView;
    this.clVoucherHotelImportantInformation = clVoucherHotelImportantInformation;
    this.tvDailyQuantityLabel = tvDailyQuantityLabel;
    this.tvDailyQuantityValue = tvDailyQuantityValue;
    this.tvPeopleCountLabel = tvPeopleCountLabel;
    this.tvPeopleCountValue = tvPeopleCountValue;
    this.tvVoucherPackageImportantInformationTitle = tvVoucherPackageImportantInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageImportantInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageImportantInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is what gets bound. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.voucher_package_important_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, so a root of the wrong type throws ClassCastException before any
   * child is searched. The text views are then checked in the order listed.
   */
  @NonNull
  public static VoucherPackageImportantInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Filled from the root instead of a lookup, so it can never be the missing view. It leaves
      // id alone; id is first assigned by the next lookup.
      ConstraintLayout clVoucherHotelImportantInformation = (ConstraintLayout) rootView;

      id = R.id.tvDailyQuantityLabel;
      TextView tvDailyQuantityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvDailyQuantityValue;
      TextView tvDailyQuantityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvPeopleCountLabel;
      TextView tvPeopleCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCountLabel == null) {
        break missingId;
      }

      id = R.id.tvPeopleCountValue;
      TextView tvPeopleCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCountValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageImportantInformationTitle;
      TextView tvVoucherPackageImportantInformationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageImportantInformationTitle == null) {
        break missingId;
      }

      // All five text views were found. The root appears twice in the argument list, once as
      // rootView and once as clVoucherHotelImportantInformation.
      return new VoucherPackageImportantInformationLayoutBinding((ConstraintLayout) rootView,
          clVoucherHotelImportantInformation, tvDailyQuantityLabel, tvDailyQuantityValue,
          tvPeopleCountLabel, tvPeopleCountValue, tvVoucherPackageImportantInformationTitle);
    }
    // id holds the lookup that broke out. For example, if tvPeopleCountLabel is absent, the
    // message names that id, and tvPeopleCountValue and the title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
