/*
 * Holds the two TextViews of the voucher_hotel_room_children_age_item layout, under a LinearLayout
 * root, as final fields. Inflation always passes through bind, which finds childAge and then
 * childLabel by id and throws if either is absent. A returned holder therefore never has a null
 * view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherHotelRoomChildrenAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childAge;

  @NonNull
  public final TextView childLabel;

  private VoucherHotelRoomChildrenAgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childAge,
      @NonNull TextView childLabel) {
    this.rootView = rootView;
    this.childAge = childAge;
    this.childLabel = childLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHotelRoomChildrenAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelRoomChildrenAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attachToRoot stays false and addView does
    // the attaching. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.voucher_hotel_room_children_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelRoomChildrenAgeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so the exception names the
    // first missing view. If both are absent, it names childAge.
    missingId: {
      id = R.id.childAge;
      TextView childAge = ViewBindings.findChildViewById(rootView, id);
      if (childAge == null) {
        break missingId;
      }

      id = R.id.childLabel;
      TextView childLabel = ViewBindings.findChildViewById(rootView, id);
      if (childLabel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new VoucherHotelRoomChildrenAgeItemBinding((LinearLayout) rootView, childAge, childLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
