/*
 * Gives typed access to the voucher_ticket_important_information_item layout: a LinearLayout root,
 * an inner LinearLayout and six text views. inflate builds the root and calls bind. bind searches
 * for the seven ids in turn, and any missing one stops it with a NullPointerException carrying
 * that id's resource name. All fields are set once by the private constructor.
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

public final class VoucherTicketImportantInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by id under the root. It is a different view from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llVoucherTicketMainInfo;

  @NonNull
  public final TextView tvVoucherTicketCustomerName;

  @NonNull
  public final TextView tvVoucherTicketDate;

  @NonNull
  public final TextView tvVoucherTicketHour;

  @NonNull
  public final TextView tvVoucherTicketHourLabel;

  @NonNull
  public final TextView tvVoucherTicketSubtitle;

  @NonNull
  public final TextView tvVoucherTicketTitle;

  private VoucherTicketImportantInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoucherTicketMainInfo,
      @NonNull TextView tvVoucherTicketCustomerName,
      @NonNull TextView tvVoucherTicketDate,
      @NonNull TextView tvVoucherTicketHour,
      @NonNull TextView tvVoucherTicketHourLabel,
      @NonNull TextView tvVoucherTicketSubtitle,
      @NonNull TextView tvVoucherTicketTitle) {
    this.rootView = rootView;
    this.llVoucherTicketMainInfo = llVoucherTicketMainInfo;
    this.tvVoucherTicketCustomerName = tvVoucherTicketCustomerName;
    this.tvVoucherTicketDate = tvVoucherTicketDate;
    this.tvVoucherTicketHour = tvVoucherTicketHour;
    this.tvVoucherTicketHourLabel = tvVoucherTicketHourLabel;
    this.tvVoucherTicketSubtitle = tvVoucherTicketSubtitle;
    this.tvVoucherTicketTitle = tvVoucherTicketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTicketImportantInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketImportantInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the root, and the optional attach happens below.
    // A true attachToParent with no parent fails at addView.
    View root = inflater.inflate(R.layout.voucher_ticket_important_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTicketImportantInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so after a break it names the view that failed. The code
    // below the block relies on this to build the message.
    missingId: {
      id = R.id.llVoucherTicketMainInfo;
      LinearLayout llVoucherTicketMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherTicketMainInfo == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketCustomerName;
      TextView tvVoucherTicketCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketCustomerName == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketDate;
      TextView tvVoucherTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketDate == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketHour;
      TextView tvVoucherTicketHour = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketHour == null) {
        break missingId;
      }

      // Example: a layout that has tvVoucherTicketHour but not tvVoucherTicketHourLabel gets
      // through four lookups and breaks here. The message then names tvVoucherTicketHourLabel, and
      // the subtitle and title are never searched.
      id = R.id.tvVoucherTicketHourLabel;
      TextView tvVoucherTicketHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketHourLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketSubtitle;
      TextView tvVoucherTicketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketSubtitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketTitle;
      TextView tvVoucherTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketTitle == null) {
        break missingId;
      }

      // Seven views plus the root are passed in the constructor's order. Five of the fields are
      // TextViews, so the order matters even though the compiler cannot catch a swap.
      return new VoucherTicketImportantInformationItemBinding((LinearLayout) rootView, llVoucherTicketMainInfo, tvVoucherTicketCustomerName, tvVoucherTicketDate, tvVoucherTicketHour, tvVoucherTicketHourLabel, tvVoucherTicketSubtitle, tvVoucherTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
