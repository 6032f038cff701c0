/*
 * Binds the voucher_hotel_important_information_layout resource: a ConstraintLayout, a
 * RecyclerView and a TextView under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the three children in order and either constructs the instance or throws a
 * NullPointerException naming the first absent one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherHotelImportantInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherAddToCalendar;

  /**
   * bind only finds this view. It does not give it an adapter or layout manager, so the caller
   * must set both.
   */
  @NonNull
  public final RecyclerView rvVoucherRoom;

  @NonNull
  public final TextView tvDailyQuantityValue;

  private VoucherHotelImportantInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherAddToCalendar,
      @NonNull RecyclerView rvVoucherRoom,
      @NonNull TextView tvDailyQuantityValue) {
    this.rootView = rootView;
    this.clVoucherAddToCalendar = clVoucherAddToCalendar;
    this.rvVoucherRoom = rvVoucherRoom;
    this.tvDailyQuantityValue = tvDailyQuantityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHotelImportantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the root gets no container-based LayoutParams and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelImportantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. The explicit add below needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_hotel_important_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelImportantInformationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id on the first absent child. For example, if clVoucherAddToCalendar is found
    // but rvVoucherRoom is not, the message names rvVoucherRoom and tvDailyQuantityValue is never
    // searched.
    missingId: {
      id = R.id.clVoucherAddToCalendar;
      ConstraintLayout clVoucherAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherAddToCalendar == null) {
        break missingId;
      }

      id = R.id.rvVoucherRoom;
      RecyclerView rvVoucherRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherRoom == null) {
        break missingId;
      }

      id = R.id.tvDailyQuantityValue;
      TextView tvDailyQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyQuantityValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new VoucherHotelImportantInformationLayoutBinding((ConstraintLayout) rootView, clVoucherAddToCalendar, rvVoucherRoom, tvDailyQuantityValue);
    }
    // Turns the numeric id into its package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
