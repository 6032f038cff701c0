/*
 * Gives typed access to the twenty required child views of the fragment_voucher_package layout, so
 * callers can reach them without repeated id lookups. Both inflate methods build the tree from
 * that layout and pass its root to bind. bind finds each child by id, in a fixed order. The eleven
 * children that have their own binding class are wrapped by that class's bind, and the other nine
 * are kept as the found views. An instance exists only once every lookup has found a view;
 * otherwise bind throws, naming the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.CustomView;
import br.com.drarerio.views.OfflineFeesView;
import br.com.drarerio.views.OperationTimelineView;
import br.com.drarerio.views.SectionDetailView;
import br.com.drarerio.views.customviewticket.CustomViewTicket;

public final class FragmentVoucherPackageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it is given to RelativeLayout, so a root of
   * another type never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSnackBar;

  @NonNull
  public final NestedScrollView nsvVoucherPackage;

  @NonNull
  public final OfflineFeesView offlineFeesView;

  /**
   * Child layouts with their own binding class are exposed as those binding objects rather than as
   * plain Views, so their inner views are reached through these objects.
   */
  @NonNull
  public final VoucherActivitySuggestionLayoutBinding voucherActivitySugestionLayout;

  @NonNull
  public final VoucherAppReviewBinding voucherAppReviewLayout;

  /**
   * Two fields share the SectionDetailView type and are told apart only by the distinct ids used
   * for them in bind.
   */
  @NonNull
  public final SectionDetailView voucherBannerValidityPixLayout;

  @NonNull
  public final SectionDetailView voucherBilletExpirationBanner;

  @NonNull
  public final VoucherCancellationLayoutBinding voucherCancellationLayout;

  @NonNull
  public final CardWhatsappOptinBinding voucherCardWhatsapp;

  @NonNull
  public final VoucherDoubtLayoutBinding voucherDoubtLayout;

  /**
   * Both CustomView fields, this one and voucherPurchaseConfirmationLayout, are found under
   * different ids in bind, so swapping the ids swaps which field gets which view.
   */
  @NonNull
  public final CustomView voucherFlightConfirmationLayout;

  @NonNull
  public final CustomViewTicket voucherOfferCustomViewTicketLayout;

  @NonNull
  public final OperationTimelineView voucherOperationTimelineLayout;

  @NonNull
  public final VoucherPackageAboutPaymentLayoutBinding voucherPackageAboutPaymentLayout;

  @NonNull
  public final VoucherPackageBottomLayoutBinding voucherPackageBottomLayout;

  @NonNull
  public final VoucherPackageImportantInformationLayoutBinding voucherPackageImportantInformationLayout;

  @NonNull
  public final VoucherPackageMainInfoLayoutBinding voucherPackageMainInfoLayout;

  @NonNull
  public final VoucherPackageRegulationLayoutBinding voucherPackageRegulationLayout;

  @NonNull
  public final CustomView voucherPurchaseConfirmationLayout;

  @NonNull
  public final PurchasedPixLayoutBinding voucherPurchasePixLayout;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view. No field of an existing binding is null.
   */
  private FragmentVoucherPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSnackBar, @NonNull NestedScrollView nsvVoucherPackage,
      @NonNull OfflineFeesView offlineFeesView,
      @NonNull VoucherActivitySuggestionLayoutBinding voucherActivitySugestionLayout,
      @NonNull VoucherAppReviewBinding voucherAppReviewLayout,
      @NonNull SectionDetailView voucherBannerValidityPixLayout,
      @NonNull SectionDetailView voucherBilletExpirationBanner,
      @NonNull VoucherCancellationLayoutBinding voucherCancellationLayout,
      @NonNull CardWhatsappOptinBinding voucherCardWhatsapp,
      @NonNull VoucherDoubtLayoutBinding voucherDoubtLayout,
      @NonNull CustomView voucherFlightConfirmationLayout,
      @NonNull CustomViewTicket voucherOfferCustomViewTicketLayout,
      @NonNull OperationTimelineView voucherOperationTimelineLayout,
      @NonNull VoucherPackageAboutPaymentLayoutBinding voucherPackageAboutPaymentLayout,
      @NonNull VoucherPackageBottomLayoutBinding voucherPackageBottomLayout,
      @NonNull VoucherPackageImportantInformationLayoutBinding voucherPackageImportantInformationLayout,
      @NonNull VoucherPackageMainInfoLayoutBinding voucherPackageMainInfoLayout,
      @NonNull VoucherPackageRegulationLayoutBinding voucherPackageRegulationLayout,
      @NonNull CustomView voucherPurchaseConfirmationLayout,
      @NonNull PurchasedPixLayoutBinding voucherPurchasePixLayout) {
    this.rootView = rootView;
    this.llSnackBar = llSnackBar;
    this.nsvVoucherPackage = nsvVoucherPackage;
    this.offlineFeesView = offlineFeesView;
    this.voucherActivitySugestionLayout = voucherActivitySugestionLayout;
    this.voucherAppReviewLayout = voucherAppReviewLayout;
    this.voucherBannerValidityPixLayout = voucherBannerValidityPixLayout;
    this.voucherBilletExpirationBanner = voucherBilletExpirationBanner;
    this.voucherCancellationLayout = voucherCancellationLayout;
    this.voucherCardWhatsapp = voucherCardWhatsapp;
    this.voucherDoubtLayout = voucherDoubtLayout;
    this.voucherFlightConfirmationLayout = voucherFlightConfirmationLayout;
    this.voucherOfferCustomViewTicketLayout = voucherOfferCustomViewTicketLayout;
    this.voucherOperationTimelineLayout = voucherOperationTimelineLayout;
    this.voucherPackageAboutPaymentLayout = voucherPackageAboutPaymentLayout;
    this.voucherPackageBottomLayout = voucherPackageBottomLayout;
    this.voucherPackageImportantInformationLayout = voucherPackageImportantInformationLayout;
    this.voucherPackageMainInfoLayout = voucherPackageMainInfoLayout;
    this.voucherPackageRegulationLayout = voucherPackageRegulationLayout;
    this.voucherPurchaseConfirmationLayout = voucherPurchaseConfirmationLayout;
    this.voucherPurchasePixLayout = voucherPurchasePixLayout;
  }

  /**
   * Returns the exact view that was handed to bind, already typed as RelativeLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentVoucherPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentVoucherPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout params, but attach is
    // always false. When LayoutInflater attaches, it returns the parent instead of the inflated
    // view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_voucher_package, parent, false);
    // The root is added by hand only when asked, which keeps root pointing at the inflated layout
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, provided it is a RelativeLayout
   * and every required id can be found under it.
   */
  @NonNull
  public static FragmentVoucherPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labelled block gives every failed lookup a single exit: each break jumps straight to the
    // throw after the block, and the only normal way out of the block is the return.
    missingId: {
      // Example: if both ll_snack_bar and offlineFeesView are absent, the break below fires first,
      // so id still holds R.id.ll_snack_bar and the message names only that one. No later lookup
      // is tried.
      id = R.id.ll_snack_bar;
      LinearLayout llSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (llSnackBar == null) {
        break missingId;
      }

      id = R.id.nsvVoucherPackage;
      NestedScrollView nsvVoucherPackage = ViewBindings.findChildViewById(rootView, id);
      if (nsvVoucherPackage == null) {
        break missingId;
      }

      id = R.id.offlineFeesView;
      OfflineFeesView offlineFeesView = ViewBindings.findChildViewById(rootView, id);
      if (offlineFeesView == null) {
        break missingId;
      }

      id = R.id.voucherActivitySugestionLayout;
      // A child layout is first found as a plain View, so the null check covers the child itself
      // before its own binding class is asked to bind it.
      View voucherActivitySugestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherActivitySugestionLayout == null) {
        break missingId;
      }
      // Delegating to the nested class's bind keeps the lookups inside that child layout in that
      // class rather than in this one.
      VoucherActivitySuggestionLayoutBinding binding_voucherActivitySugestionLayout = VoucherActivitySuggestionLayoutBinding.bind(voucherActivitySugestionLayout);

      id = R.id.voucherAppReviewLayout;
      View voucherAppReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAppReviewLayout == null) {
        break missingId;
      }
      VoucherAppReviewBinding binding_voucherAppReviewLayout = VoucherAppReviewBinding.bind(voucherAppReviewLayout);

      id = R.id.voucherBannerValidityPixLayout;
      SectionDetailView voucherBannerValidityPixLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherBannerValidityPixLayout == null) {
        break missingId;
      }

      id = R.id.voucherBilletExpirationBanner;
      SectionDetailView voucherBilletExpirationBanner = ViewBindings.findChildViewById(rootView, id);
      if (voucherBilletExpirationBanner == null) {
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

      id = R.id.voucherDoubtLayout;
      View voucherDoubtLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherDoubtLayout == null) {
        break missingId;
      }
      VoucherDoubtLayoutBinding binding_voucherDoubtLayout = VoucherDoubtLayoutBinding.bind(voucherDoubtLayout);

      id = R.id.voucherFlightConfirmationLayout;
      CustomView voucherFlightConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlightConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.voucherOfferCustomViewTicketLayout;
      CustomViewTicket voucherOfferCustomViewTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherOfferCustomViewTicketLayout == null) {
        break missingId;
      }

      id = R.id.voucherOperationTimelineLayout;
      OperationTimelineView voucherOperationTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherOperationTimelineLayout == null) {
        break missingId;
      }

      id = R.id.voucherPackageAboutPaymentLayout;
      View voucherPackageAboutPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPackageAboutPaymentLayout == null) {
        break missingId;
      }
      VoucherPackageAboutPaymentLayoutBinding binding_voucherPackageAboutPaymentLayout = VoucherPackageAboutPaymentLayoutBinding.bind(voucherPackageAboutPaymentLayout);

      id = R.id.voucherPackageBottomLayout;
      View voucherPackageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPackageBottomLayout == null) {
        break missingId;
      }
      VoucherPackageBottomLayoutBinding binding_voucherPackageBottomLayout = VoucherPackageBottomLayoutBinding.bind(voucherPackageBottomLayout);

      id = R.id.voucherPackageImportantInformationLayout;
      View voucherPackageImportantInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPackageImportantInformationLayout == null) {
        break missingId;
      }
      VoucherPackageImportantInformationLayoutBinding binding_voucherPackageImportantInformationLayout = VoucherPackageImportantInformationLayoutBinding.bind(voucherPackageImportantInformationLayout);

      id = R.id.voucherPackageMainInfoLayout;
      View voucherPackageMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPackageMainInfoLayout == null) {
        break missingId;
      }
      VoucherPackageMainInfoLayoutBinding binding_voucherPackageMainInfoLayout = VoucherPackageMainInfoLayoutBinding.bind(voucherPackageMainInfoLayout);

      id = R.id.voucherPackageRegulationLayout;
      View voucherPackageRegulationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPackageRegulationLayout == null) {
        break missingId;
      }
      VoucherPackageRegulationLayoutBinding binding_voucherPackageRegulationLayout = VoucherPackageRegulationLayoutBinding.bind(voucherPackageRegulationLayout);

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

      // The cast to RelativeLayout runs only after all twenty lookups succeed. A root of another
      // type with every id present fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentVoucherPackageBinding((RelativeLayout) rootView, llSnackBar,
          nsvVoucherPackage, offlineFeesView, binding_voucherActivitySugestionLayout,
          binding_voucherAppReviewLayout, voucherBannerValidityPixLayout,
          voucherBilletExpirationBanner, binding_voucherCancellationLayout,
          binding_voucherCardWhatsapp, binding_voucherDoubtLayout, voucherFlightConfirmationLayout,
          voucherOfferCustomViewTicketLayout, voucherOperationTimelineLayout,
          binding_voucherPackageAboutPaymentLayout, binding_voucherPackageBottomLayout,
          binding_voucherPackageImportantInformationLayout, binding_voucherPackageMainInfoLayout,
          binding_voucherPackageRegulationLayout, voucherPurchaseConfirmationLayout,
          binding_voucherPurchasePixLayout);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was null.
    // getResourceName turns that int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built on this path, because the constructor is never reached when any
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
