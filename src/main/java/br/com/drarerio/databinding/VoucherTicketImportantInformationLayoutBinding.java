/*
 * Wraps the voucher_ticket_important_information_layout layout, a ConstraintLayout root holding an
 * inner ConstraintLayout and a RecyclerView. inflate creates the root and hands it to bind. bind
 * requires both ids, in that order, before building the binding, and throws a NullPointerException
 * naming the first one not found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherTicketImportantInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherViewInfo;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so callers must supply both
   * before anything is shown.
   */
  @NonNull
  public final RecyclerView rvVoucherInfo;

  private VoucherTicketImportantInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherViewInfo,
      @NonNull RecyclerView rvVoucherInfo) {
    this.rootView = rootView;
    this.clVoucherViewInfo = clVoucherViewInfo;
    this.rvVoucherInfo = rvVoucherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTicketImportantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketImportantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent below only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.voucher_ticket_important_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTicketImportantInformationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If clVoucherViewInfo is missing, the list is never searched and the message names
    // clVoucherViewInfo.
    missingId: {
      id = R.id.clVoucherViewInfo;
      ConstraintLayout clVoucherViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherViewInfo == null) {
        break missingId;
      }

      id = R.id.rvVoucherInfo;
      RecyclerView rvVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherInfo == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrongly typed root surfaces as
      // ClassCastException only after both children are found.
      return new VoucherTicketImportantInformationLayoutBinding((ConstraintLayout) rootView, clVoucherViewInfo, rvVoucherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
