/*
 * Holds typed references to the views of the checkout responsible-room layout under a
 * ConstraintLayout root: room and responsible groups, labels, the room name, unit and subtotal
 * prices, and a cancellation-policy text. The inflate methods build the tree and pass it to bind.
 * bind checks each of the eight required ids in order and returns an instance only if all are
 * present; otherwise it throws with the first missing id's name.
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

public final class CheckoutResponsibleRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotelRoomGroupConstraintLayout;

  @NonNull
  public final TextView infoCancelPolicyTextView;

  @NonNull
  public final TextView lblRespName;

  @NonNull
  public final TextView lblRoom;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final ConstraintLayout theResponsible;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private CheckoutResponsibleRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotelRoomGroupConstraintLayout,
      @NonNull TextView infoCancelPolicyTextView, @NonNull TextView lblRespName,
      @NonNull TextView lblRoom, @NonNull TextView roomName, @NonNull TextView subtotalPrice,
      @NonNull ConstraintLayout theResponsible, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.hotelRoomGroupConstraintLayout = hotelRoomGroupConstraintLayout;
    this.infoCancelPolicyTextView = infoCancelPolicyTextView;
    this.lblRespName = lblRespName;
    this.lblRoom = lblRoom;
    this.roomName = roomName;
    this.subtotalPrice = subtotalPrice;
    this.theResponsible = theResponsible;
    this.unitPrice = unitPrice;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutResponsibleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so the returned view is the layout's root rather
   * than parent. That root is added to parent afterwards, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static CheckoutResponsibleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_responsible_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as the final cast requires. Lookups search the root's
   * descendants, not the root itself.
   */
  @NonNull
  public static CheckoutResponsibleRoomBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value set before the failing lookup, so after a break it holds, for example,
    // R.id.room_name when that view is absent.
    missingId: {
      id = R.id.hotelRoomGroupConstraintLayout;
      ConstraintLayout hotelRoomGroupConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomGroupConstraintLayout == null) {
        break missingId;
      }

      id = R.id.info_cancel_policy_text_view;
      TextView infoCancelPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoCancelPolicyTextView == null) {
        break missingId;
      }

      id = R.id.lbl_resp_name;
      TextView lblRespName = ViewBindings.findChildViewById(rootView, id);
      if (lblRespName == null) {
        break missingId;
      }

      id = R.id.lbl_room;
      TextView lblRoom = ViewBindings.findChildViewById(rootView, id);
      if (lblRoom == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.the_responsible;
      ConstraintLayout theResponsible = ViewBindings.findChildViewById(rootView, id);
      if (theResponsible == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      return new CheckoutResponsibleRoomBinding((ConstraintLayout) rootView,
          hotelRoomGroupConstraintLayout, infoCancelPolicyTextView, lblRespName, lblRoom, roomName,
          subtotalPrice, theResponsible, unitPrice);
    }
    // Reached only by a break. The resource name of the stored id goes into an unchecked
    // NullPointerException, which propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
