/*
 * Wraps the voucher_package_bill_installments_layout view tree so callers reach each required
 * child through a typed final field instead of repeated lookups. The inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind finds every child by id, wraps the
 * l_loading child in a LoadingLottieAnimationBinding, and only then calls the private constructor.
 * A returned binding therefore has every field set; otherwise bind throws. getRoot returns the top
 * ConstraintLayout for placing on screen.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherPackageBillInstallmentsLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind fills it by casting the view it was given,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBilletButtons;

  @NonNull
  public final ConstraintLayout clCopyPixField;

  @NonNull
  public final ConstraintLayout clVoucherButtonInstallmentsBill;

  @NonNull
  public final ConstraintLayout clVoucherButtonPix;

  @NonNull
  public final ConstraintLayout clVoucherCopyPixCode;

  /**
   * Holds the binding made from the l_loading child rather than the child view itself, so its
   * inner views are reached through that binding's own fields.
   */
  @NonNull
  public final LoadingLottieAnimationBinding lLoading;

  @NonNull
  public final LinearLayout llInstallmentBilletNumber;

  @NonNull
  public final TextView tvBilletExpirationDate;

  @NonNull
  public final TextView tvBilletText;

  @NonNull
  public final TextView tvBilletTextsSeparator;

  @NonNull
  public final TextView tvInstallmentNumber;

  @NonNull
  public final TextView tvOnPixErrorMessage;

  @NonNull
  public final TextView tvPixCodeExpirationTime;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvVoucherButtonCopyPixText;

  @NonNull
  public final TextView tvVoucherButtonInstallmentPixText;

  @NonNull
  public final TextView tvVoucherButtonInstallmentsBillText;

  @NonNull
  public final TextView tvVoucherFieldPixText;

  /**
   * Receives only views that bind has already found and null-checked. The parameter order matches
   * the argument list at the end of bind, so adding a view means changing both places together.
   */
  private VoucherPackageBillInstallmentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBilletButtons, @NonNull ConstraintLayout clCopyPixField,
      @NonNull ConstraintLayout clVoucherButtonInstallmentsBill,
      @NonNull ConstraintLayout clVoucherButtonPix,
      @NonNull ConstraintLayout clVoucherCopyPixCode,
      @NonNull LoadingLottieAnimationBinding lLoading,
      @NonNull LinearLayout llInstallmentBilletNumber, @NonNull TextView tvBilletExpirationDate,
      @NonNull TextView tvBilletText, @NonNull TextView tvBilletTextsSeparator,
      @NonNull TextView tvInstallmentNumber, @NonNull TextView tvOnPixErrorMessage,
      @NonNull TextView tvPixCodeExpirationTime, @NonNull TextView tvProgressText,
      @NonNull TextView tvVoucherButtonCopyPixText,
      @NonNull TextView tvVoucherButtonInstallmentPixText,
      @NonNull TextView tvVoucherButtonInstallmentsBillText,
      @NonNull TextView tvVoucherFieldPixText) {
    this.rootView = rootView;
    this.clBilletButtons = clBilletButtons;
    this.clCopyPixField = clCopyPixField;
    this.clVoucherButtonInstallmentsBill = clVoucherButtonInstallmentsBill;
    this.clVoucherButtonPix = clVoucherButtonPix;
    this.clVoucherCopyPixCode = clVoucherCopyPixCode;
    this.lLoading = lLoading;
    this.llInstallmentBilletNumber = llInstallmentBilletNumber;
    this.tvBilletExpirationDate = tvBilletExpirationDate;
    this.tvBilletText = tvBilletText;
    this.tvBilletTextsSeparator = tvBilletTextsSeparator;
    this.tvInstallmentNumber = tvInstallmentNumber;
    this.tvOnPixErrorMessage = tvOnPixErrorMessage;
    this.tvPixCodeExpirationTime = tvPixCodeExpirationTime;
    this.tvProgressText = tvProgressText;
    this.tvVoucherButtonCopyPixText = tvVoucherButtonCopyPixText;
    this.tvVoucherButtonInstallmentPixText = tvVoucherButtonInstallmentPixText;
    this.tvVoucherButtonInstallmentsBillText = tvVoucherButtonInstallmentsBillText;
    this.tvVoucherFieldPixText = tvVoucherFieldPixText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static VoucherPackageBillInstallmentsLayoutBinding inflate(@NonNull LayoutInflater inflater)
      {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPackageBillInstallmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent. When parent is given, it is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.voucher_package_bill_installments_layout, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the caller must pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound in both cases, so an attached layout with a missing child still throws
    // after it has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and a binding is created only when all succeed. The first missing
   * id ends the search and becomes a NullPointerException that names that id.
   */
  @NonNull
  public static VoucherPackageBillInstallmentsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: a break skips the return and falls through to the error code below, which
    // reads whichever id was set last.
    missingId: {
      id = R.id.cl_billet_buttons;
      // The cast assumes the layout declares this id on a ConstraintLayout. A view of another type
      // throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clBilletButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBilletButtons == null) {
        break missingId;
      }

      id = R.id.cl_copy_pix_field;
      ConstraintLayout clCopyPixField = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCopyPixField == null) {
        break missingId;
      }

      id = R.id.cl_voucher_button_installments_bill;
      ConstraintLayout clVoucherButtonInstallmentsBill = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoucherButtonInstallmentsBill == null) {
        break missingId;
      }

      id = R.id.cl_voucher_button_pix;
      ConstraintLayout clVoucherButtonPix = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoucherButtonPix == null) {
        break missingId;
      }

      id = R.id.cl_voucher_copy_pix_code;
      ConstraintLayout clVoucherCopyPixCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCopyPixCode == null) {
        break missingId;
      }

      id = R.id.l_loading;
      // Kept as a plain View because it is not stored directly; only the binding built from it on
      // the following step is stored.
      View lLoading = ViewBindings.findChildViewById(rootView, id);
      if (lLoading == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method at once, so
      // ll_installment_billet_number and the later ids are never checked.
      LoadingLottieAnimationBinding binding_lLoading = LoadingLottieAnimationBinding.bind(lLoading);

      id = R.id.ll_installment_billet_number;
      LinearLayout llInstallmentBilletNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentBilletNumber == null) {
        break missingId;
      }

      id = R.id.tv_billet_expiration_date;
      TextView tvBilletExpirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBilletExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_billet_text;
      TextView tvBilletText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBilletText == null) {
        break missingId;
      }

      id = R.id.tv_billet_texts_separator;
      TextView tvBilletTextsSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBilletTextsSeparator == null) {
        break missingId;
      }

      id = R.id.tv_installment_number;
      TextView tvInstallmentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_on_pix_error_message;
      TextView tvOnPixErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnPixErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_pix_code_expiration_time;
      TextView tvPixCodeExpirationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPixCodeExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_button_copy_pix_text;
      TextView tvVoucherButtonCopyPixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherButtonCopyPixText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_button_installment_pix_text;
      TextView tvVoucherButtonInstallmentPixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherButtonInstallmentPixText == null) {
        break missingId;
      }

      id = R.id.tvVoucherButtonInstallmentsBillText;
      TextView tvVoucherButtonInstallmentsBillText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherButtonInstallmentsBillText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_field_pix_text;
      TextView tvVoucherFieldPixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherFieldPixText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast for the root field, and the
      // nested loading binding, not the raw view, is passed on.
      return new VoucherPackageBillInstallmentsLayoutBinding((ConstraintLayout) rootView,
          clBilletButtons, clCopyPixField, clVoucherButtonInstallmentsBill, clVoucherButtonPix,
          clVoucherCopyPixCode, binding_lLoading, llInstallmentBilletNumber, tvBilletExpirationDate,
          tvBilletText, tvBilletTextsSeparator, tvInstallmentNumber, tvOnPixErrorMessage,
          tvPixCodeExpirationTime, tvProgressText, tvVoucherButtonCopyPixText,
          tvVoucherButtonInstallmentPixText, tvVoucherButtonInstallmentsBillText,
          tvVoucherFieldPixText);
    }
    // Reached only through a break, so id holds the lookup that failed. Example: if
    // cl_billet_buttons and cl_copy_pix_field are found but cl_voucher_button_installments_bill is
    // not, id is still that third id. The message then ends with its resource name in
    // package:id/entry form, and the fifteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
