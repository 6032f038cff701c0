/*
 * Binds the info block of a hotel order card: a copy button for the order number, text views for
 * the order number, status label and travelers, and a nested timeline item binding used as the
 * status view. bind resolves the plain views directly and hands the statusView include to
 * AdapterOperationTimelineVerticalItemBinding.bind, so the status indicator's children are reached
 * through that nested binding. HotelOrderItemBinding builds this object from its own bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelOrderItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivCopyOrderNumber;

  /**
   * Held as the included layout's binding, so the status view's inner views are fields of this
   * object rather than of the info layout.
   */
  @NonNull
  public final AdapterOperationTimelineVerticalItemBinding statusView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTravelersValue;

  private HotelOrderItemInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivCopyOrderNumber,
      @NonNull AdapterOperationTimelineVerticalItemBinding statusView,
      @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTravelersValue) {
    this.rootView = rootView;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.statusView = statusView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTravelersValue = tvTravelersValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; when attachToParent is true the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.hotel_order_item_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelOrderItemInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivCopyOrderNumber;
      ImageButton ivCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNumber == null) {
        break missingId;
      }

      // statusView is first found as a plain View and only wrapped after the null check, so a
      // missing include is reported with this id.
      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      AdapterOperationTimelineVerticalItemBinding binding_statusView = AdapterOperationTimelineVerticalItemBinding.bind(statusView);

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelersValue;
      TextView tvTravelersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersValue == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded and the nested bind returned; the root must be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new HotelOrderItemInfoLayoutBinding((ConstraintLayout) rootView, ivCopyOrderNumber, binding_statusView, tvOrderNumber, tvStatusLabel, tvTravelersValue);
    }
    // For example, if tvStatusLabel is absent, id is R.id.tvStatusLabel and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
