/*
 * Wraps the voucher_package_bottom_layout view tree, whose root is a LinearLayout, and exposes its
 * buttons and chat views as typed final fields. inflate builds the tree from the layout and passes
 * the root to bind, which finds the six children by id and throws if one is absent. The root also
 * fills clVoucherPackageBottomButtons, so that field and getRoot return the same object.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherPackageBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPackageCancellationStatus;

  @NonNull
  public final Button btPackageTicketConfirmation;

  @NonNull
  public final TextView btTextChat;

  /**
   * bind casts this child to FrameLayout, so the layout must declare this id on a FrameLayout or
   * one of its subclasses.
   */
  @NonNull
  public final FrameLayout btVoucherChat;

  @NonNull
  public final Button btVoucherForm;

  @NonNull
  public final Button btVoucherSeeFlights;

  @NonNull
  public final LinearLayout clVoucherPackageBottomButtons;

  private VoucherPackageBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPackageCancellationStatus, @NonNull Button btPackageTicketConfirmation,
      @NonNull TextView btTextChat, @NonNull FrameLayout btVoucherChat,
      @NonNull Button btVoucherForm, @NonNull Button btVoucherSeeFlights,
      @NonNull LinearLayout clVoucherPackageBottomButtons) {
    this.rootView = rootView;
    this.btPackageCancellationStatus = btPackageCancellationStatus;
    this.btPackageTicketConfirmation = btPackageTicketConfirmation;
    this.btTextChat = btTextChat;
    this.btVoucherChat = btVoucherChat;
    this.btVoucherForm = btVoucherForm;
    this.btVoucherSeeFlights = btVoucherSeeFlights;
    this.clVoucherPackageBottomButtons = clVoucherPackageBottomButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the LinearLayout root itself is returned; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.voucher_package_bottom_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in declaration order. The root is not looked up, so a rootView that is
   * not a LinearLayout fails with ClassCastException only after all six are found.
   */
  @NonNull
  public static VoucherPackageBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btPackageCancellationStatus;
      Button btPackageCancellationStatus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPackageCancellationStatus == null) {
        break missingId;
      }

      id = R.id.btPackageTicketConfirmation;
      Button btPackageTicketConfirmation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPackageTicketConfirmation == null) {
        break missingId;
      }

      id = R.id.btTextChat;
      TextView btTextChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btTextChat == null) {
        break missingId;
      }

      id = R.id.btVoucherChat;
      FrameLayout btVoucherChat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btVoucherChat == null) {
        break missingId;
      }

      id = R.id.btVoucherForm;
      Button btVoucherForm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btVoucherForm == null) {
        break missingId;
      }

      id = R.id.btVoucherSeeFlights;
      Button btVoucherSeeFlights = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btVoucherSeeFlights == null) {
        break missingId;
      }

      // The root plays this role itself, so no lookup or null check is needed, and this entry can
      // never be the one reported missing.
      LinearLayout clVoucherPackageBottomButtons = (LinearLayout) rootView;

      return new VoucherPackageBottomLayoutBinding((LinearLayout) rootView,
          btPackageCancellationStatus, btPackageTicketConfirmation, btTextChat, btVoucherChat,
          btVoucherForm, btVoucherSeeFlights, clVoucherPackageBottomButtons);
    }
    // Only reached through a break. For example, if btVoucherChat is absent, id still holds
    // R.id.btVoucherChat and the message names it, while btVoucherForm and btVoucherSeeFlights are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
