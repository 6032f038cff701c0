/*
 * Gives typed access to the fifteen required child views of the fragment_voucher_ticket layout.
 * Either inflate method inflates that layout and passes its root to bind, which looks each child
 * up by id in a fixed order. Eleven of the children are wrapped by their own binding class's bind,
 * and the other four are kept as the found views. A binding is returned only when all fifteen are
 * present; otherwise bind throws, naming the first missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.CustomView;
import br.com.drarerio.views.SectionDetailView;
import br.com.drarerio.views.customviewticket.CustomViewTicket;

public final class FragmentVoucherTicketBinding implements ViewBinding {
  /**
   * Root view, stored only after bind has cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nsvVoucherTicket;

  @NonNull
  public final VoucherAppReviewBinding voucherAppReviewLayout;

  @NonNull
  public final SectionDetailView voucherBannerValidityPixLayout;

  @NonNull
  public final VoucherCancellationLayoutBinding voucherCancellationLayout;

  @NonNull
  public final CardWhatsappOptinBinding voucherCardWhatsapp;

  /**
   * This child layout is the one that has no counterpart in the package binding. It is wrapped in
   * CardDisneyInfoLayoutBinding like the other child layouts, and its inner views are reached
   * through that object.
   */
  @NonNull
  public final CardDisneyInfoLayoutBinding voucherDisneyReservationLayout;

  @NonNull
  public final VoucherDoubtLayoutBinding voucherDoubtLayout;

  @NonNull
  public final CustomView voucherPurchaseConfirmationLayout;

  @NonNull
  public final PurchasedPixLayoutBinding voucherPurchasePixLayout;

  @NonNull
  public final VoucherTicketAboutPaymentLayoutBinding voucherTicketAboutPaymentLayout;

  @NonNull
  public final VoucherTicketBottomLayoutBinding voucherTicketBottomLayout;

  /**
   * Held through VoucherTicketContactInfoItemBinding even though the field name ends in Layout;
   * the type is whatever the lookup in bind wraps the view in.
   */
  @NonNull
  public final VoucherTicketContactInfoItemBinding voucherTicketContactInfoLayout;

  @NonNull
  public final CustomViewTicket voucherTicketCustomViewTicketLayout;

  @NonNull
  public final VoucherTicketImportantInformationLayoutBinding voucherTicketImportantInformationLayout;

  @NonNull
  public final VoucherTicketMainInfoLayoutBinding voucherTicketMainInfoLayout;

  /**
   * Private; bind is the only caller, and it passes arguments only after all fifteen lookups
   * succeed, so no field of a constructed binding is null.
   */
  private FragmentVoucherTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsvVoucherTicket,
      @NonNull VoucherAppReviewBinding voucherAppReviewLayout,
      @NonNull SectionDetailView voucherBannerValidityPixLayout,
      @NonNull VoucherCancellationLayoutBinding voucherCancellationLayout,
      @NonNull CardWhatsappOptinBinding voucherCardWhatsapp,
      @NonNull CardDisneyInfoLayoutBinding voucherDisneyReservationLayout,
      @NonNull VoucherDoubtLayoutBinding voucherDoubtLayout,
      @NonNull CustomView voucherPurchaseConfirmationLayout,
      @NonNull PurchasedPixLayoutBinding voucherPurchasePixLayout,
      @NonNull VoucherTicketAboutPaymentLayoutBinding voucherTicketAboutPaymentLayout,
      @NonNull VoucherTicketBottomLayoutBinding voucherTicketBottomLayout,
      @NonNull VoucherTicketContactInfoItemBinding voucherTicketContactInfoLayout,
      @NonNull CustomViewTicket voucherTicketCustomViewTicketLayout,
      @NonNull VoucherTicketImportantInformationLayoutBinding voucherTicketImportantInformationLayout,
      @NonNull VoucherTicketMainInfoLayoutBinding voucherTicketMainInfoLayout) {
    this.rootView = rootView;
    this.nsvVoucherTicket = nsvVoucherTicket;
    this.voucherAppReviewLayout = voucherAppReviewLayout;
    this.voucherBannerValidityPixLayout = voucherBannerValidityPixLayout;
    this.voucherCancellationLayout = voucherCancellationLayout;
    this.voucherCardWhatsapp = voucherCardWhatsapp;
    this.voucherDisneyReservationLayout = voucherDisneyReservationLayout;
    this.voucherDoubtLayout = voucherDoubtLayout;
    this.voucherPurchaseConfirmationLayout = voucherPurchaseConfirmationLayout;
    this.voucherPurchasePixLayout = voucherPurchasePixLayout;
    this.voucherTicketAboutPaymentLayout = voucherTicketAboutPaymentLayout;
    this.voucherTicketBottomLayout = voucherTicketBottomLayout;
    this.voucherTicketContactInfoLayout = voucherTicketContactInfoLayout;
    this.voucherTicketCustomViewTicketLayout = voucherTicketCustomViewTicketLayout;
    this.voucherTicketImportantInformationLayout = voucherTicketImportantInformationLayout;
    this.voucherTicketMainInfoLayout = voucherTicketMainInfoLayout;
  }

  /**
   * Hands back the same RelativeLayout object that bind received, with no copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; getRoot() must be placed in a container by the caller.
   */
  @NonNull
  public static FragmentVoucherTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentVoucherTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, because an attaching inflate returns
    // the parent and bind must receive the inflated root instead.
    View root = inflater.inflate(R.layout.fragment_voucher_ticket, parent, false);
    // The manual addView gives the same attachment the flag asked for while keeping root as the
    // inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from bind at this point, even if root was already added to parent just
    // above.
    return bind(root);
  }

  /**
   * Can rebind a view tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * id below is found under it.
   */
  @NonNull
  public static FragmentVoucherTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return at its end is the
    // only path that produces a binding.
    missingId: {
      // Example: if nsvVoucherTicket and voucherTicketMainInfoLayout are both absent, the check
      // just below fires first, and the message names only nsvVoucherTicket.
      id = R.id.nsvVoucherTicket;
      NestedScrollView nsvVoucherTicket = ViewBindings.findChildViewById(rootView, id);
      if (nsvVoucherTicket == null) {
        break missingId;
      }

      id = R.id.voucherAppReviewLayout;
      // Looked up as a plain View and null-checked before VoucherAppReviewBinding.bind gets it, so
      // a missing child is reported under this id.
      View voucherAppReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAppReviewLayout == null) {
        break missingId;
      }
      VoucherAppReviewBinding binding_voucherAppReviewLayout = VoucherAppReviewBinding.bind(voucherAppReviewLayout);

      id = R.id.voucherBannerValidityPixLayout;
      // The generic lookup assigns straight to the declared type. A view of another class under
      // this id would fail with ClassCastException here, not with the missing-view message.
      SectionDetailView voucherBannerValidityPixLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherBannerValidityPixLayout == null) {
        break missingId;
      }

      id = R.id.voucherCancellationLayout;
      View voucherCancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCancellationLayout == null) {
        break missingId;
      }
      VoucherCancellationLayoutBinding binding_voucherCancellationLayout = VoucherCancellationLayoutBinding.bind(voucherCancellationLayout);

      id = R.id.voucherCardWhatsapp;
      View voucherCardWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardWhatsapp == null) {
        break missingId;
      }
      CardWhatsappOptinBinding binding_voucherCardWhatsapp = CardWhatsappOptinBinding.bind(voucherCardWhatsapp);

      id = R.id.voucherDisneyReservationLayout;
      View voucherDisneyReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherDisneyReservationLayout == null) {
        break missingId;
      }
      CardDisneyInfoLayoutBinding binding_voucherDisneyReservationLayout = CardDisneyInfoLayoutBinding.bind(voucherDisneyReservationLayout);

      id = R.id.voucherDoubtLayout;
      View voucherDoubtLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherDoubtLayout == null) {
        break missingId;
      }
      VoucherDoubtLayoutBinding binding_voucherDoubtLayout = VoucherDoubtLayoutBinding.bind(voucherDoubtLayout);

      id = R.id.voucherPurchaseConfirmationLayout;
      CustomView voucherPurchaseConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPurchaseConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.voucherPurchasePixLayout;
      View voucherPurchasePixLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPurchasePixLayout == null) {
        break missingId;
      }
      PurchasedPixLayoutBinding binding_voucherPurchasePixLayout = PurchasedPixLayoutBinding.bind(voucherPurchasePixLayout);

      id = R.id.voucherTicketAboutPaymentLayout;
      View voucherTicketAboutPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketAboutPaymentLayout == null) {
        break missingId;
      }
      VoucherTicketAboutPaymentLayoutBinding binding_voucherTicketAboutPaymentLayout = VoucherTicketAboutPaymentLayoutBinding.bind(voucherTicketAboutPaymentLayout);

      id = R.id.voucherTicketBottomLayout;
      View voucherTicketBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketBottomLayout == null) {
        break missingId;
      }
      VoucherTicketBottomLayoutBinding binding_voucherTicketBottomLayout = VoucherTicketBottomLayoutBinding.bind(voucherTicketBottomLayout);

      id = R.id.voucherTicketContactInfoLayout;
      View voucherTicketContactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketContactInfoLayout == null) {
        break missingId;
      }
      VoucherTicketContactInfoItemBinding binding_voucherTicketContactInfoLayout = VoucherTicketContactInfoItemBinding.bind(voucherTicketContactInfoLayout);

      // Kept as the found CustomViewTicket itself, with no nested binding, like the other three
      // views that are not wrapped.
      id = R.id.voucherTicketCustomViewTicketLayout;
      CustomViewTicket voucherTicketCustomViewTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketCustomViewTicketLayout == null) {
        break missingId;
      }

      id = R.id.voucherTicketImportantInformationLayout;
      View voucherTicketImportantInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketImportantInformationLayout == null) {
        break missingId;
      }
      VoucherTicketImportantInformationLayoutBinding binding_voucherTicketImportantInformationLayout = VoucherTicketImportantInformationLayoutBinding.bind(voucherTicketImportantInformationLayout);

      id = R.id.voucherTicketMainInfoLayout;
      View voucherTicketMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTicketMainInfoLayout == null) {
        break missingId;
      }
      VoucherTicketMainInfoLayoutBinding binding_voucherTicketMainInfoLayout = VoucherTicketMainInfoLayoutBinding.bind(voucherTicketMainInfoLayout);

      // The RelativeLayout cast runs last, after every lookup, so a wrongly typed root with all
      // ids present fails here instead of at the throw below.
      return new FragmentVoucherTicketBinding((RelativeLayout) rootView, nsvVoucherTicket,
          binding_voucherAppReviewLayout, voucherBannerValidityPixLayout,
          binding_voucherCancellationLayout, binding_voucherCardWhatsapp,
          binding_voucherDisneyReservationLayout, binding_voucherDoubtLayout,
          voucherPurchaseConfirmationLayout, binding_voucherPurchasePixLayout,
          binding_voucherTicketAboutPaymentLayout, binding_voucherTicketBottomLayout,
          binding_voucherTicketContactInfoLayout, voucherTicketCustomViewTicketLayout,
          binding_voucherTicketImportantInformationLayout, binding_voucherTicketMainInfoLayout);
    }
    // Only reachable by a break, so id is the first looked-up id whose view was null.
    // getResourceName maps it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, because the constructor is never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
