/*
 * Wraps the view tree of the voucher ticket main-info layout so callers reach its children through
 * typed final fields instead of repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or hands an already inflated tree to
 * bind directly. bind resolves every expected child in a fixed order and constructs the object
 * only when all of them exist, so an instance never holds a missing view. The child with id
 * statusView is exposed as its own binding object rather than as a raw view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherTicketMainInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same ConstraintLayout object that bind
   * also stores in clVoucherTicketMainInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoucherTicketDownload;

  /**
   * This is not a descendant lookup: bind fills it with the root view itself, cast to
   * ConstraintLayout, so it always refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clVoucherTicketMainInfo;

  @NonNull
  public final CardView cvVoucherTicketImage;

  @NonNull
  public final ImageButton ivVoucherCopyTicketOrderNumberValue;

  @NonNull
  public final ImageView ivVoucherTicketImage;

  @NonNull
  public final LinearLayout llVoucherTicketOrderStatusLabel;

  /**
   * Holds the binding built from the child with id statusView, not the child view itself. Reach
   * the underlying view through that binding.
   */
  @NonNull
  public final AdapterOperationTimelineVerticalItemBinding statusView;

  @NonNull
  public final TextView tvVoucherTicketAddress;

  @NonNull
  public final TextView tvVoucherTicketCheckinDay;

  @NonNull
  public final TextView tvVoucherTicketCheckinLabel;

  @NonNull
  public final TextView tvVoucherTicketCheckinMonthYear;

  @NonNull
  public final TextView tvVoucherTicketInfoName;

  @NonNull
  public final TextView tvVoucherTicketOrderNumberLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderNumberValue;

  @NonNull
  public final TextView tvVoucherTicketOrderOpeningLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderOpeningValue;

  @NonNull
  public final TextView tvVoucherTicketOrderStatusLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderTicketsLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderTicketsValue;

  @NonNull
  public final TextView tvVoucherTicketOrderTravellersLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderTravellersValue;

  @NonNull
  public final TextView tvVoucherTicketOrderVoucherLabel;

  @NonNull
  public final TextView tvVoucherTicketOrderVoucherValue;

  /**
   * The constructor is private, so the only way to get an instance is bind, which checks each
   * argument for null first. The constructor only stores the references and does no checking of
   * its own.
   */
  private VoucherTicketMainInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVoucherTicketDownload, @NonNull ConstraintLayout clVoucherTicketMainInfo,
      @NonNull CardView cvVoucherTicketImage,
      @NonNull ImageButton ivVoucherCopyTicketOrderNumberValue,
      @NonNull ImageView ivVoucherTicketImage, @NonNull LinearLayout llVoucherTicketOrderStatusLabel,
      @NonNull AdapterOperationTimelineVerticalItemBinding statusView,
      @NonNull TextView tvVoucherTicketAddress, @NonNull TextView tvVoucherTicketCheckinDay,
      @NonNull TextView tvVoucherTicketCheckinLabel,
      @NonNull TextView tvVoucherTicketCheckinMonthYear,
      @NonNull TextView tvVoucherTicketInfoName,
      @NonNull TextView tvVoucherTicketOrderNumberLabel,
      @NonNull TextView tvVoucherTicketOrderNumberValue,
      @NonNull TextView tvVoucherTicketOrderOpeningLabel,
      @NonNull TextView tvVoucherTicketOrderOpeningValue,
      @NonNull TextView tvVoucherTicketOrderStatusLabel,
      @NonNull TextView tvVoucherTicketOrderTicketsLabel,
      @NonNull TextView tvVoucherTicketOrderTicketsValue,
      @NonNull TextView tvVoucherTicketOrderTravellersLabel,
      @NonNull TextView tvVoucherTicketOrderTravellersValue,
      @NonNull TextView tvVoucherTicketOrderVoucherLabel,
      @NonNull TextView tvVoucherTicketOrderVoucherValue) {
    this.rootView = rootView;
    this.btVoucherTicketDownload = btVoucherTicketDownload;
    this.clVoucherTicketMainInfo = clVoucherTicketMainInfo;
    this.cvVoucherTicketImage = cvVoucherTicketImage;
    this.ivVoucherCopyTicketOrderNumberValue = ivVoucherCopyTicketOrderNumberValue;
    this.ivVoucherTicketImage = ivVoucherTicketImage;
    this.llVoucherTicketOrderStatusLabel = llVoucherTicketOrderStatusLabel;
    this.statusView = statusView;
    this.tvVoucherTicketAddress = tvVoucherTicketAddress;
    this.tvVoucherTicketCheckinDay = tvVoucherTicketCheckinDay;
    this.tvVoucherTicketCheckinLabel = tvVoucherTicketCheckinLabel;
    this.tvVoucherTicketCheckinMonthYear = tvVoucherTicketCheckinMonthYear;
    this.tvVoucherTicketInfoName = tvVoucherTicketInfoName;
    this.tvVoucherTicketOrderNumberLabel = tvVoucherTicketOrderNumberLabel;
    this.tvVoucherTicketOrderNumberValue = tvVoucherTicketOrderNumberValue;
    this.tvVoucherTicketOrderOpeningLabel = tvVoucherTicketOrderOpeningLabel;
    this.tvVoucherTicketOrderOpeningValue = tvVoucherTicketOrderOpeningValue;
    this.tvVoucherTicketOrderStatusLabel = tvVoucherTicketOrderStatusLabel;
    this.tvVoucherTicketOrderTicketsLabel = tvVoucherTicketOrderTicketsLabel;
    this.tvVoucherTicketOrderTicketsValue = tvVoucherTicketOrderTicketsValue;
    this.tvVoucherTicketOrderTravellersLabel = tvVoucherTicketOrderTravellersLabel;
    this.tvVoucherTicketOrderTravellersValue = tvVoucherTicketOrderTravellersValue;
    this.tvVoucherTicketOrderVoucherLabel = tvVoucherTicketOrderVoucherLabel;
    this.tvVoucherTicketOrderVoucherValue = tvVoucherTicketOrderVoucherValue;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received. This is the top of
   * the inflated layout and the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container. The caller must add the returned root somewhere itself.
   */
  @NonNull
  public static VoucherTicketMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because it is used directly in
   * addView without a check.
   */
  @NonNull
  public static VoucherTicketMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters matching the
    // parent's type. Attaching is always false here and done explicitly below, so the returned
    // view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.voucher_ticket_main_info_layout, parent, false);
    // Attaching happens before bind, so if a child is missing, the root has already been added to
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of this layout, which must be a ConstraintLayout or the casts throw
   * ClassCastException. Each child id is looked up among the root's descendants through
   * ViewBindings.findChildViewById. Lookups run in a fixed order and stop at the first absent
   * child. For example, if both cvVoucherTicketImage and tvVoucherTicketAddress are missing, only
   * cvVoucherTicketImage is reported, because the check for tvVoucherTicketAddress is never
   * reached.
   */
  @NonNull
  public static VoucherTicketMainInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // The labeled block works like a goto: the normal path returns from inside it, so control
    // reaches the code after it only through a break.
    missingId: {
      id = R.id.btVoucherTicketDownload;
      Button btVoucherTicketDownload = ViewBindings.findChildViewById(rootView, id);
      if (btVoucherTicketDownload == null) {
        break missingId;
      }

      // findChildViewById searches the descendants, not the root itself, so this entry is taken
      // from rootView by a cast instead of a lookup and needs no null check.
      ConstraintLayout clVoucherTicketMainInfo = (ConstraintLayout) rootView;

      id = R.id.cvVoucherTicketImage;
      CardView cvVoucherTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherTicketImage == null) {
        break missingId;
      }

      id = R.id.ivVoucherCopyTicketOrderNumberValue;
      ImageButton ivVoucherCopyTicketOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherCopyTicketOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.ivVoucherTicketImage;
      ImageView ivVoucherTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherTicketImage == null) {
        break missingId;
      }

      id = R.id.llVoucherTicketOrderStatusLabel;
      LinearLayout llVoucherTicketOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherTicketOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from that
      // class's bind surfaces here, before the remaining TextViews are looked up.
      AdapterOperationTimelineVerticalItemBinding statusViewBinding = AdapterOperationTimelineVerticalItemBinding.bind(statusView);

      id = R.id.tvVoucherTicketAddress;
      TextView tvVoucherTicketAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketAddress == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketCheckinDay;
      TextView tvVoucherTicketCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketCheckinDay == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketCheckinLabel;
      TextView tvVoucherTicketCheckinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketCheckinLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketCheckinMonthYear;
      TextView tvVoucherTicketCheckinMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketCheckinMonthYear == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketInfoName;
      TextView tvVoucherTicketInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketInfoName == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderNumberLabel;
      TextView tvVoucherTicketOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderNumberValue;
      TextView tvVoucherTicketOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderOpeningLabel;
      TextView tvVoucherTicketOrderOpeningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderOpeningLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderOpeningValue;
      TextView tvVoucherTicketOrderOpeningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderOpeningValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderStatusLabel;
      TextView tvVoucherTicketOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderTicketsLabel;
      TextView tvVoucherTicketOrderTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderTicketsLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderTicketsValue;
      TextView tvVoucherTicketOrderTicketsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderTicketsValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderTravellersLabel;
      TextView tvVoucherTicketOrderTravellersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderTravellersLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderTravellersValue;
      TextView tvVoucherTicketOrderTravellersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderTravellersValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderVoucherLabel;
      TextView tvVoucherTicketOrderVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderVoucherLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherTicketOrderVoucherValue;
      TextView tvVoucherTicketOrderVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketOrderVoucherValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is cast a second time here, giving the same object already stored as
      // clVoucherTicketMainInfo.
      return new VoucherTicketMainInfoLayoutBinding((ConstraintLayout) rootView,
          btVoucherTicketDownload, clVoucherTicketMainInfo, cvVoucherTicketImage,
          ivVoucherCopyTicketOrderNumberValue, ivVoucherTicketImage, llVoucherTicketOrderStatusLabel,
          statusViewBinding, tvVoucherTicketAddress, tvVoucherTicketCheckinDay,
          tvVoucherTicketCheckinLabel, tvVoucherTicketCheckinMonthYear, tvVoucherTicketInfoName,
          tvVoucherTicketOrderNumberLabel, tvVoucherTicketOrderNumberValue,
          tvVoucherTicketOrderOpeningLabel, tvVoucherTicketOrderOpeningValue,
          tvVoucherTicketOrderStatusLabel, tvVoucherTicketOrderTicketsLabel,
          tvVoucherTicketOrderTicketsValue, tvVoucherTicketOrderTravellersLabel,
          tvVoucherTicketOrderTravellersValue, tvVoucherTicketOrderVoucherLabel,
          tvVoucherTicketOrderVoucherValue);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into the
    // full package:type/entry name for the message. An id unknown to the resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the resource name, rather than leaving a null field, makes a layout that
    // lacks a required child fail at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
