/*
 * Binds the header block of a hotel order card: a ConstraintLayout root with a hotel image and two
 * text views for location and name. HotelOrderItemBinding obtains it by calling bind on its
 * included view, while inflate serves standalone use; either way bind finds the three views once
 * and the binding keeps them.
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

public final class HotelOrderItemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final TextView tvHotelLocation;

  @NonNull
  public final TextView tvHotelName;

  private HotelOrderItemHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHotel,
      @NonNull TextView tvHotelLocation,
      @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.ivHotel = ivHotel;
    this.tvHotelLocation = tvHotelLocation;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it manually and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hotel_order_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelOrderItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order ivHotel, tvHotelLocation, tvHotelName; if both text views
    // were missing, only tvHotelLocation would be reported, because the first null breaks out.
    missingId: {
      id = R.id.ivHotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.tvHotelLocation;
      TextView tvHotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelLocation == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; a different root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new HotelOrderItemHeaderLayoutBinding((ConstraintLayout) rootView, ivHotel, tvHotelLocation, tvHotelName);
    }
    // getResourceName turns the integer id back into its name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
