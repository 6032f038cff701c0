/*
 * Wraps the voucher_package_main_info_layout view tree as typed final fields, including nested
 * bindings for the invalid-dates, status and valid-dates children. inflate builds the tree from
 * the layout and passes the root to bind. bind walks the children in a fixed order, wraps each
 * nested child with its own binding class as soon as it is found, and throws on the first id it
 * cannot find. The root ConstraintLayout is stored twice: as rootView for getRoot and as
 * clVoucherPackageMainInfo.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherPackageMainInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoucherPackageDownload;

  @NonNull
  public final ConstraintLayout clVoucherPackageMainInfo;

  @NonNull
  public final CardView cvVoucherPackageImage;

  @NonNull
  public final InvalidPackageValidityDatesLayoutBinding invalidDatesLayout;

  @NonNull
  public final ImageView ivVoucherCopyPackageOrderNumberValue;

  @NonNull
  public final ImageView ivVoucherPackageImage;

  @NonNull
  public final LinearLayout llVoucherPackageOrderStatusLabel;

  @NonNull
  public final RecyclerView rvExtraItems;

  @NonNull
  public final AdapterOperationTimelineVerticalItemBinding statusView;

  @NonNull
  public final TextView tvExtrasOrderDetail;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvVoucherPackageAddress;

  @NonNull
  public final TextView tvVoucherPackageInfoName;

  @NonNull
  public final TextView tvVoucherPackageOrderNumberLabel;

  @NonNull
  public final TextView tvVoucherPackageOrderNumberValue;

  /**
   * Like invalidDatesLayout and statusView, this holds a binding that bind makes from the child
   * view with the same id, not the view itself.
   */
  @NonNull
  public final VoucherPackageValidityDatesLayoutBinding validDatesLayout;

  /**
   * Parameter order matches the argument list at the end of bind. The three nested parameters take
   * bindings, not views.
   */
  private VoucherPackageMainInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVoucherPackageDownload, @NonNull ConstraintLayout clVoucherPackageMainInfo,
      @NonNull CardView cvVoucherPackageImage,
      @NonNull InvalidPackageValidityDatesLayoutBinding invalidDatesLayout,
      @NonNull ImageView ivVoucherCopyPackageOrderNumberValue,
      @NonNull ImageView ivVoucherPackageImage,
      @NonNull LinearLayout llVoucherPackageOrderStatusLabel, @NonNull RecyclerView rvExtraItems,
      @NonNull AdapterOperationTimelineVerticalItemBinding statusView,
      @NonNull TextView tvExtrasOrderDetail, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvVoucherPackageAddress, @NonNull TextView tvVoucherPackageInfoName,
      @NonNull TextView tvVoucherPackageOrderNumberLabel,
      @NonNull TextView tvVoucherPackageOrderNumberValue,
      @NonNull VoucherPackageValidityDatesLayoutBinding validDatesLayout) {
    this.rootView = rootView;
    this.btVoucherPackageDownload = btVoucherPackageDownload;
    this.clVoucherPackageMainInfo = clVoucherPackageMainInfo;
    this.cvVoucherPackageImage = cvVoucherPackageImage;
    this.invalidDatesLayout = invalidDatesLayout;
    this.ivVoucherCopyPackageOrderNumberValue = ivVoucherCopyPackageOrderNumberValue;
    this.ivVoucherPackageImage = ivVoucherPackageImage;
    this.llVoucherPackageOrderStatusLabel = llVoucherPackageOrderStatusLabel;
    this.rvExtraItems = rvExtraItems;
    this.statusView = statusView;
    this.tvExtrasOrderDetail = tvExtrasOrderDetail;
    this.tvStatusLabel = tvStatusLabel;
    this.tvVoucherPackageAddress = tvVoucherPackageAddress;
    this.tvVoucherPackageInfoName = tvVoucherPackageInfoName;
    this.tvVoucherPackageOrderNumberLabel = tvVoucherPackageOrderNumberLabel;
    this.tvVoucherPackageOrderNumberValue = tvVoucherPackageOrderNumberValue;
    this.validDatesLayout = validDatesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPackageMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; parent, when
    // present, only lends layout params.
    View root = inflater.inflate(R.layout.voucher_package_main_info_layout, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView. A missing
    // child is only detected after the view has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, with the root cast placed after the download button. Each
   * nested child is bound right after its own null check, before later lookups run.
   */
  @NonNull
  public static VoucherPackageMainInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btVoucherPackageDownload;
      Button btVoucherPackageDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btVoucherPackageDownload == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without updating id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after btVoucherPackageDownload
      // is found but before any other child is searched.
      ConstraintLayout clVoucherPackageMainInfo = (ConstraintLayout) rootView;

      id = R.id.cvVoucherPackageImage;
      CardView cvVoucherPackageImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherPackageImage == null) {
        break missingId;
      }

      id = R.id.invalidDatesLayout;
      // Kept as a plain View because only the binding made from it is stored.
      View invalidDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidDatesLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method at once, so later ids such as
      // ivVoucherCopyPackageOrderNumberValue are not checked.
      InvalidPackageValidityDatesLayoutBinding binding_invalidDatesLayout = InvalidPackageValidityDatesLayoutBinding.bind(invalidDatesLayout);

      id = R.id.ivVoucherCopyPackageOrderNumberValue;
      ImageView ivVoucherCopyPackageOrderNumberValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherCopyPackageOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.ivVoucherPackageImage;
      ImageView ivVoucherPackageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherPackageImage == null) {
        break missingId;
      }

      id = R.id.llVoucherPackageOrderStatusLabel;
      LinearLayout llVoucherPackageOrderStatusLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucherPackageOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.rvExtraItems;
      RecyclerView rvExtraItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExtraItems == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // Same pattern as invalidDatesLayout: the binding, not the view, is passed to the
      // constructor.
      AdapterOperationTimelineVerticalItemBinding binding_statusView = AdapterOperationTimelineVerticalItemBinding.bind(statusView);

      id = R.id.tvExtrasOrderDetail;
      TextView tvExtrasOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtrasOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageAddress;
      TextView tvVoucherPackageAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageAddress == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageInfoName;
      TextView tvVoucherPackageInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageInfoName == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageOrderNumberLabel;
      TextView tvVoucherPackageOrderNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherPackageOrderNumberValue;
      TextView tvVoucherPackageOrderNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPackageOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.validDatesLayout;
      View validDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (validDatesLayout == null) {
        break missingId;
      }
      // Last lookup, so validDatesLayout is bound only after every other child is known to be
      // present.
      VoucherPackageValidityDatesLayoutBinding binding_validDatesLayout = VoucherPackageValidityDatesLayoutBinding.bind(validDatesLayout);

      // Every lookup has passed. rootView is cast again for the root field and also passed as
      // clVoucherPackageMainInfo, so both fields name one object.
      return new VoucherPackageMainInfoLayoutBinding((ConstraintLayout) rootView,
          btVoucherPackageDownload, clVoucherPackageMainInfo, cvVoucherPackageImage,
          binding_invalidDatesLayout, ivVoucherCopyPackageOrderNumberValue, ivVoucherPackageImage,
          llVoucherPackageOrderStatusLabel, rvExtraItems, binding_statusView, tvExtrasOrderDetail,
          tvStatusLabel, tvVoucherPackageAddress, tvVoucherPackageInfoName,
          tvVoucherPackageOrderNumberLabel, tvVoucherPackageOrderNumberValue,
          binding_validDatesLayout);
    }
    // Only reached by a break, with id set to the failed lookup. Example: if statusView is
    // missing, the message names that id's resource, invalidDatesLayout has already been bound,
    // and the seven later lookups from tvExtrasOrderDetail to validDatesLayout are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
