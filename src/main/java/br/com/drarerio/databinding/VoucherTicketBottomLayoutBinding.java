/*
 * Wraps the voucher_ticket_bottom_layout layout, whose root must be a LinearLayout, and exposes
 * its three buttons. inflate creates the view and delegates to bind. bind returns a binding only
 * when all three button ids are found, and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherTicketBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is non-null and final, so listeners set on it stay with the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final Button btCancellationStatus;

  @NonNull
  public final Button btVoucherCancellation;

  @NonNull
  public final Button btVoucherChat;

  private VoucherTicketBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancellationStatus,
      @NonNull Button btVoucherCancellation,
      @NonNull Button btVoucherChat) {
    this.rootView = rootView;
    this.btCancellationStatus = btCancellationStatus;
    this.btVoucherCancellation = btVoucherCancellation;
    this.btVoucherChat = btVoucherChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTicketBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.voucher_ticket_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTicketBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The buttons are checked in the order btCancellationStatus, btVoucherCancellation,
    // btVoucherChat, so when btVoucherCancellation is missing the message names it even if
    // btVoucherChat is missing too.
    missingId: {
      id = R.id.btCancellationStatus;
      Button btCancellationStatus = ViewBindings.findChildViewById(rootView, id);
      if (btCancellationStatus == null) {
        break missingId;
      }

      id = R.id.btVoucherCancellation;
      Button btVoucherCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btVoucherCancellation == null) {
        break missingId;
      }

      id = R.id.btVoucherChat;
      Button btVoucherChat = ViewBindings.findChildViewById(rootView, id);
      if (btVoucherChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every button is found, so a wrong root type
      // shows up as a ClassCastException rather than a missing-id error.
      return new VoucherTicketBottomLayoutBinding((LinearLayout) rootView, btCancellationStatus, btVoucherCancellation, btVoucherChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
