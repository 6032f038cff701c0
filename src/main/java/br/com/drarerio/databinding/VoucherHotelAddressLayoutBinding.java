/*
 * Gives typed access to the views of the voucher_hotel_address_layout resource: a
 * ConstraintLayout, an ImageView and three TextViews under a ConstraintLayout root. Both inflate
 * overloads inflate the resource and pass the root to bind. bind finds each child by id in a fixed
 * order, throwing on the first one that is absent, and otherwise builds an instance whose final
 * fields keep those views.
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

/**
 * Only bind can create instances, so every field refers to a view that was found.
 */
public final class VoucherHotelAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherMapButton;

  /**
   * The lookup result is cast to ImageView on assignment, so a view of another class with this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivVoucherHotelMap;

  @NonNull
  public final TextView tvVoucherHotelMapAddress;

  @NonNull
  public final TextView tvVoucherHotelMapName;

  @NonNull
  public final TextView tvVoucherMapText;

  private VoucherHotelAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherMapButton,
      @NonNull ImageView ivVoucherHotelMap,
      @NonNull TextView tvVoucherHotelMapAddress,
      @NonNull TextView tvVoucherHotelMapName,
      @NonNull TextView tvVoucherMapText) {
    this.rootView = rootView;
    this.clVoucherMapButton = clVoucherMapButton;
    this.ivVoucherHotelMap = ivVoucherHotelMap;
    this.tvVoucherHotelMapAddress = tvVoucherHotelMapAddress;
    this.tvVoucherHotelMapName = tvVoucherHotelMapName;
    this.tvVoucherMapText = tvVoucherMapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHotelAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which leaves adding the root to a view tree to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams. Attaching happens below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_hotel_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the first missing child in this order. For example, if
    // clVoucherMapButton and ivVoucherHotelMap are present but tvVoucherHotelMapAddress is not,
    // the error names the address view and the last two searches are skipped.
    missingId: {
      id = R.id.clVoucherMapButton;
      ConstraintLayout clVoucherMapButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherMapButton == null) {
        break missingId;
      }

      id = R.id.ivVoucherHotelMap;
      ImageView ivVoucherHotelMap = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHotelMap == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelMapAddress;
      TextView tvVoucherHotelMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelMapAddress == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelMapName;
      TextView tvVoucherHotelMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelMapName == null) {
        break missingId;
      }

      id = R.id.tvVoucherMapText;
      TextView tvVoucherMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherMapText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new VoucherHotelAddressLayoutBinding((ConstraintLayout) rootView, clVoucherMapButton, ivVoucherHotelMap, tvVoucherHotelMapAddress, tvVoucherHotelMapName, tvVoucherMapText);
    }
    // Maps the id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
