/*
 * Keeps typed references to the views of the voucher_ticket_address_layout layout, whose root must
 * be a ConstraintLayout: a clickable container, an image and five text views. inflate produces the
 * root and hands it to bind. bind checks the seven ids one after another and builds the instance
 * only if every one is present. If any is missing, it names that id in a NullPointerException.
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

public final class VoucherTicketAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under this id must really be one. Otherwise, assigning
   * the result of the generic lookup in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ConstraintLayout clVoucherMapButton;

  @NonNull
  public final ImageView ivVoucherTicketMap;

  @NonNull
  public final TextView tvVoucherMapText;

  @NonNull
  public final TextView tvVoucherTicketAddressTitle;

  @NonNull
  public final TextView tvVoucherTicketInstructions;

  @NonNull
  public final TextView tvVoucherTicketMapAddress;

  @NonNull
  public final TextView tvVoucherTicketMapName;

  private VoucherTicketAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherMapButton,
      @NonNull ImageView ivVoucherTicketMap,
      @NonNull TextView tvVoucherMapText,
      @NonNull TextView tvVoucherTicketAddressTitle,
      @NonNull TextView tvVoucherTicketInstructions,
      @NonNull TextView tvVoucherTicketMapAddress,
      @NonNull TextView tvVoucherTicketMapName) {
    this.rootView = rootView;
    this.clVoucherMapButton = clVoucherMapButton;
    this.ivVoucherTicketMap = ivVoucherTicketMap;
    this.tvVoucherMapText = tvVoucherMapText;
    this.tvVoucherTicketAddressTitle = tvVoucherTicketAddressTitle;
    this.tvVoucherTicketInstructions = tvVoucherTicketInstructions;
    this.tvVoucherTicketMapAddress = tvVoucherTicketMapAddress;
    this.tvVoucherTicketMapName = tvVoucherTicketMapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTicketAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params. The attachment, if any,
    // happens in the next step, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.voucher_ticket_address_layout, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTicketAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order here fixes which id is reported when several are missing. For example, if
    // both ivVoucherTicketMap and tvVoucherTicketMapName are absent, only ivVoucherTicketMap is
    // named, because the block is left at the first failure.
    missingId: {
      id = R.id.clVoucherMapButton;
      ConstraintLayout clVoucherMapButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherMapButton == null) {
        break missingId;
      }

      id = R.id.ivVoucherTicketMap;
      ImageView ivVoucherTicketMap = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherTicketMap == null) {
        break missingId;
      }

      id = R.id.tvVoucherMapText;
      TextView tvVoucherMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherMapText == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketAddressTitle;
      TextView tvVoucherTicketAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketInstructions;
      TextView tvVoucherTicketInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketInstructions == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketMapAddress;
      TextView tvVoucherTicketMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketMapAddress == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketMapName;
      TextView tvVoucherTicketMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketMapName == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast to ConstraintLayout runs last and
      // throws ClassCastException if the root of the bound view is some other type.
      return new VoucherTicketAddressLayoutBinding((ConstraintLayout) rootView, clVoucherMapButton, ivVoucherTicketMap, tvVoucherMapText, tvVoucherTicketAddressTitle, tvVoucherTicketInstructions, tvVoucherTicketMapAddress, tvVoucherTicketMapName);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
