/*
 * Holds typed references to the views of the fragment_voucher_hotel layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up each required child by ID
 * under the root, wraps each included sub-layout in its own binding class, and passes every
 * reference to the private constructor. If a child is absent, bind stops at the first missing one
 * and throws a NullPointerException naming that ID's resource, so a finished instance has every
 * field set. The fields are final and assigned once, and the instance holds no other state.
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
import br.com.drarerio.views.OfflineFeesView;
import br.com.drarerio.views.SectionDetailView;
import br.com.drarerio.views.customviewticket.CustomViewTicket;

/**
 * Instances come only from bind, because the constructor is private; getRoot hands back the
 * inflated RelativeLayout.
 */
public final class FragmentVoucherHotelBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot. bind casts the view it is given to RelativeLayout
   * when calling the constructor, so a root of another type fails with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final NestedScrollView nsvVoucherHotel;

  @NonNull public final OfflineFeesView offlineFeesView;

  /**
   * Fields typed as a Binding class wrap included layouts, so the views inside an include are
   * reached through that nested binding rather than directly from here.
   */
  @NonNull public final VoucherActivitySuggestionLayoutBinding voucherActivitySuggestionLayout;

  @NonNull public final VoucherAppReviewBinding voucherAppReviewLayout;

  /**
   * SectionDetailView, CustomViewTicket and CustomView fields are custom views referenced
   * directly, with no nested binding around them.
   */
  @NonNull public final SectionDetailView voucherBannerValidityPixLayout;

  @NonNull public final VoucherCancellationLayoutBinding voucherCancellationLayout;

  @NonNull public final CardWhatsappOptinBinding voucherCardWhatsapp;

  @NonNull public final VoucherDoubtLayoutBinding voucherDoubtLayout;

  @NonNull public final VoucherHotelAboutPaymentLayoutBinding voucherHotelAboutPaymentLayout;

  @NonNull public final VoucherHotelAddressLayoutBinding voucherHotelAddressLayout;

  @NonNull public final VoucherHotelBottomLayoutBinding voucherHotelBottomLayout;

  @NonNull public final CustomViewTicket voucherHotelCustomViewTicketLayout;

  @NonNull public final VoucherHotelImportantInformationLayoutBinding voucherHotelImportantInformationLayout;

  @NonNull public final VoucherHotelMainInfoLayoutBinding voucherHotelMainInfoLayout;

  @NonNull public final CustomView voucherPurchaseConfirmationLayout;

  @NonNull public final PurchasedPixLayoutBinding voucherPurchasePixLayout;

  /**
   * Stores the references exactly as given, with no checks of its own, since bind has already
   * confirmed that each lookup returned a view.
   */
  private FragmentVoucherHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsvVoucherHotel, @NonNull OfflineFeesView offlineFeesView,
      @NonNull VoucherActivitySuggestionLayoutBinding voucherActivitySuggestionLayout,
      @NonNull VoucherAppReviewBinding voucherAppReviewLayout,
      @NonNull SectionDetailView voucherBannerValidityPixLayout,
      @NonNull VoucherCancellationLayoutBinding voucherCancellationLayout,
      @NonNull CardWhatsappOptinBinding voucherCardWhatsapp,
      @NonNull VoucherDoubtLayoutBinding voucherDoubtLayout,
      @NonNull VoucherHotelAboutPaymentLayoutBinding voucherHotelAboutPaymentLayout,
      @NonNull VoucherHotelAddressLayoutBinding voucherHotelAddressLayout,
      @NonNull VoucherHotelBottomLayoutBinding voucherHotelBottomLayout,
      @NonNull CustomViewTicket voucherHotelCustomViewTicketLayout,
      @NonNull VoucherHotelImportantInformationLayoutBinding voucherHotelImportantInformationLayout,
      @NonNull VoucherHotelMainInfoLayoutBinding voucherHotelMainInfoLayout,
      @NonNull CustomView voucherPurchaseConfirmationLayout,
      @NonNull PurchasedPixLayoutBinding voucherPurchasePixLayout) {
    this.rootView = rootView;
    this.nsvVoucherHotel = nsvVoucherHotel;
    this.offlineFeesView = offlineFeesView;
    this.voucherActivitySuggestionLayout = voucherActivitySuggestionLayout;
    this.voucherAppReviewLayout = voucherAppReviewLayout;
    this.voucherBannerValidityPixLayout = voucherBannerValidityPixLayout;
    this.voucherCancellationLayout = voucherCancellationLayout;
    this.voucherCardWhatsapp = voucherCardWhatsapp;
    this.voucherDoubtLayout = voucherDoubtLayout;
    this.voucherHotelAboutPaymentLayout = voucherHotelAboutPaymentLayout;
    this.voucherHotelAddressLayout = voucherHotelAddressLayout;
    this.voucherHotelBottomLayout = voucherHotelBottomLayout;
    this.voucherHotelCustomViewTicketLayout = voucherHotelCustomViewTicketLayout;
    this.voucherHotelImportantInformationLayout = voucherHotelImportantInformationLayout;
    this.voucherHotelMainInfoLayout = voucherHotelMainInfoLayout;
    this.voucherPurchaseConfirmationLayout = voucherPurchaseConfirmationLayout;
    this.voucherPurchasePixLayout = voucherPurchasePixLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, while root stays the layout's own RelativeLayout instead of the parent that
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_voucher_hotel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    // Lookups happen only after any attach, so when attachToParent is true the root is already in
    // the parent's hierarchy while bind runs.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the inflated root of fragment_voucher_hotel. The method either
   * returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentVoucherHotelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the ID that failed. Example: if voucherDoubtLayout is absent, the seven
    // lookups before it succeed, id becomes R.id.voucherDoubtLayout, the null check breaks out,
    // and the exception names that resource.
    missingId: {
      id = R.id.nsvVoucherHotel;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      NestedScrollView nsvVoucherHotel = ViewBindings.findChildViewById(rootView, id);
      if (nsvVoucherHotel == null) {
        break missingId;
      }

      id = R.id.offlineFeesView;
      OfflineFeesView offlineFeesView = ViewBindings.findChildViewById(rootView, id);
      if (offlineFeesView == null) {
        break missingId;
      }

      id = R.id.voucherActivitySuggestionLayout;
      View voucherActivitySuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherActivitySuggestionLayout == null) {
        break missingId;
      }
      // An included layout is first found as a plain View, then handed to its own binding class.
      // The nested binding is built before the later lookups run, so it is created even if a later
      // view turns out to be missing.
      VoucherActivitySuggestionLayoutBinding binding_voucherActivitySuggestionLayout = VoucherActivitySuggestionLayoutBinding.bind(voucherActivitySuggestionLayout);

      id = R.id.voucherAppReviewLayout;
      View voucherAppReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAppReviewLayout == null) {
        break missingId;
      }
      VoucherAppReviewBinding binding_voucherAppReviewLayout = VoucherAppReviewBinding.bind(voucherAppReviewLayout);

      id = R.id.voucherBannerValidityPixLayout;
      // The generic return type of findChildViewById lets the result be assigned to the custom
      // view type with no explicit cast.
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

      id = R.id.voucherDoubtLayout;
      View voucherDoubtLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherDoubtLayout == null) {
        break missingId;
      }
      VoucherDoubtLayoutBinding binding_voucherDoubtLayout = VoucherDoubtLayoutBinding.bind(voucherDoubtLayout);

      id = R.id.voucherHotelAboutPaymentLayout;
      View voucherHotelAboutPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelAboutPaymentLayout == null) {
        break missingId;
      }
      VoucherHotelAboutPaymentLayoutBinding binding_voucherHotelAboutPaymentLayout = VoucherHotelAboutPaymentLayoutBinding.bind(voucherHotelAboutPaymentLayout);

      id = R.id.voucherHotelAddressLayout;
      View voucherHotelAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelAddressLayout == null) {
        break missingId;
      }
      VoucherHotelAddressLayoutBinding binding_voucherHotelAddressLayout = VoucherHotelAddressLayoutBinding.bind(voucherHotelAddressLayout);

      id = R.id.voucherHotelBottomLayout;
      View voucherHotelBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelBottomLayout == null) {
        break missingId;
      }
      VoucherHotelBottomLayoutBinding binding_voucherHotelBottomLayout = VoucherHotelBottomLayoutBinding.bind(voucherHotelBottomLayout);

      id = R.id.voucherHotelCustomViewTicketLayout;
      CustomViewTicket voucherHotelCustomViewTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelCustomViewTicketLayout == null) {
        break missingId;
      }

      id = R.id.voucherHotelImportantInformationLayout;
      View voucherHotelImportantInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelImportantInformationLayout == null) {
        break missingId;
      }
      VoucherHotelImportantInformationLayoutBinding binding_voucherHotelImportantInformationLayout = VoucherHotelImportantInformationLayoutBinding.bind(voucherHotelImportantInformationLayout);

      id = R.id.voucherHotelMainInfoLayout;
      View voucherHotelMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHotelMainInfoLayout == null) {
        break missingId;
      }
      VoucherHotelMainInfoLayoutBinding binding_voucherHotelMainInfoLayout = VoucherHotelMainInfoLayoutBinding.bind(voucherHotelMainInfoLayout);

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

      // Reached only when all sixteen lookups have succeeded. The argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new FragmentVoucherHotelBinding((RelativeLayout) rootView, nsvVoucherHotel,
          offlineFeesView, binding_voucherActivitySuggestionLayout, binding_voucherAppReviewLayout,
          voucherBannerValidityPixLayout, binding_voucherCancellationLayout,
          binding_voucherCardWhatsapp, binding_voucherDoubtLayout, binding_voucherHotelAboutPaymentLayout,
          binding_voucherHotelAddressLayout, binding_voucherHotelBottomLayout,
          voucherHotelCustomViewTicketLayout, binding_voucherHotelImportantInformationLayout,
          binding_voucherHotelMainInfoLayout, voucherPurchaseConfirmationLayout,
          binding_voucherPurchasePixLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
