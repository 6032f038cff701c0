/*
 * Gives callers typed, ready-found references to the views of the checkout summary layout, so they
 * need no repeated id lookups. Either inflate overload inflates R.layout.checkout_summary_fragment
 * and hands the layout root to bind. bind finds each required child by id and wraps two included
 * sub-layouts in their own binding classes. It then passes everything to the private constructor,
 * which stores it in final fields that never change afterwards. If a required view is absent, bind
 * stops at the first one and throws a NullPointerException naming its resource.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.OfflineFeesView;
import br.com.drarerio.views.checkout.CheckoutSummaryView;

public final class CheckoutSummaryFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top-level LinearLayout, kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final Button btRewards;

  public final ConstraintLayout clRewardsAuthWarning;

  public final ConstraintLayout clRewardsUpWarning;

  public final Button couponButton;

  public final TextView couponLabelTextView;

  public final ConstraintLayout couponRow;

  public final Button creditButton;

  public final ConstraintLayout creditGroupView;

  public final TextView creditLabelTextView;

  public final TextView labelCouponCreditsTextView;

  /**
   * Not a view but the binding object that LayoutPayedValueBinding.bind built from the child found
   * under R.id.layoutPayedValue.
   */
  public final LayoutPayedValueBinding layoutPayedValue;

  public final LinearLayout llExtraFields;

  public final LinearLayout llGeneralExtraFields;

  public final LinearLayout llGeneralExtraFieldsContainer;

  public final LinearLayout llRewardsContainer;

  public final LinearLayout llTicketExtraFields;

  public final OfflineFeesView offlineFeesView;

  public final ConstraintLayout responsibleRoomItemGroup;

  public final LinearLayout responsibleRoomListGroup;

  public final TextView responsibleRoomTextView;

  public final ConstraintLayout rewardsGroupView;

  /**
   * Same object as rootView. bind fills it by casting the root itself rather than by an id lookup,
   * so it can never be the missing view.
   */
  public final LinearLayout summaryFragment;

  public final CheckoutSummaryView summaryView;

  public final TextView totalTitle;

  public final TextView tvCreditWarning;

  public final TextView tvFreeCancelOffer;

  public final TextView tvGeneralExtraFieldsTitle;

  public final TextView tvInfoTitle;

  public final TextView tvRewardsSubtitle;

  public final TextView tvRewardsTitle;

  /**
   * Binding built by CheckoutLoginLayoutBinding.bind from the child under R.id.userLogin, not the
   * raw view.
   */
  public final CheckoutLoginLayoutBinding userLogin;

  /**
   * Private, so instances come only from bind. It only stores its arguments, and each looked-up
   * view it receives has already been checked for null.
   */
  private CheckoutSummaryFragmentBinding(LinearLayout rootView, Button btRewards,
      ConstraintLayout clRewardsAuthWarning,
      ConstraintLayout clRewardsUpWarning, Button couponButton,
      TextView couponLabelTextView, ConstraintLayout couponRow,
      Button creditButton, ConstraintLayout creditGroupView,
      TextView creditLabelTextView, TextView labelCouponCreditsTextView,
      LayoutPayedValueBinding layoutPayedValue, LinearLayout llExtraFields,
      LinearLayout llGeneralExtraFields,
      LinearLayout llGeneralExtraFieldsContainer,
      LinearLayout llRewardsContainer, LinearLayout llTicketExtraFields,
      OfflineFeesView offlineFeesView,
      ConstraintLayout responsibleRoomItemGroup,
      LinearLayout responsibleRoomListGroup, TextView responsibleRoomTextView,
      ConstraintLayout rewardsGroupView, LinearLayout summaryFragment,
      CheckoutSummaryView summaryView, TextView totalTitle,
      TextView tvCreditWarning, TextView tvFreeCancelOffer,
      TextView tvGeneralExtraFieldsTitle, TextView tvInfoTitle,
      TextView tvRewardsSubtitle, TextView tvRewardsTitle,
      CheckoutLoginLayoutBinding userLogin) {
    this.rootView = rootView;
    this.btRewards = btRewards;
    this.clRewardsAuthWarning = clRewardsAuthWarning;
    this.clRewardsUpWarning = clRewardsUpWarning;
    this.couponButton = couponButton;
    this.couponLabelTextView = couponLabelTextView;
    this.couponRow = couponRow;
    this.creditButton = creditButton;
    this.creditGroupView = creditGroupView;
    this.creditLabelTextView = creditLabelTextView;
    this.labelCouponCreditsTextView = labelCouponCreditsTextView;
    this.layoutPayedValue = layoutPayedValue;
    this.llExtraFields = llExtraFields;
    this.llGeneralExtraFields = llGeneralExtraFields;
    this.llGeneralExtraFieldsContainer = llGeneralExtraFieldsContainer;
    this.llRewardsContainer = llRewardsContainer;
    this.llTicketExtraFields = llTicketExtraFields;
    this.offlineFeesView = offlineFeesView;
    this.responsibleRoomItemGroup = responsibleRoomItemGroup;
    this.responsibleRoomListGroup = responsibleRoomListGroup;
    this.responsibleRoomTextView = responsibleRoomTextView;
    this.rewardsGroupView = rewardsGroupView;
    this.summaryFragment = summaryFragment;
    this.summaryView = summaryView;
    this.totalTitle = totalTitle;
    this.tvCreditWarning = tvCreditWarning;
    this.tvFreeCancelOffer = tvFreeCancelOffer;
    this.tvGeneralExtraFieldsTitle = tvGeneralExtraFieldsTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRewardsSubtitle = tvRewardsSubtitle;
    this.tvRewardsTitle = tvRewardsTitle;
    this.userLogin = userLogin;
  }

  /**
   * Returns the same LinearLayout that summaryFragment references.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout params,
   * and nothing is attached.
   */
  public static CheckoutSummaryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params suited to it. attachToRoot is
   * still false, so the inflater returns the layout root itself rather than parent, and attaching
   * is done by hand below. When attachToParent is true, parent must be non-null or the addView
   * call throws.
   */
  public static CheckoutSummaryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives this layout's own root, whether or not it was attached, so lookups
    // search only this layout's tree.
    return bind(root);
  }

  /**
   * Builds the binding for an already inflated view tree. It checks the required ids in a fixed
   * order and fails on the first one it cannot find.
   */
  public static CheckoutSummaryFragmentBinding bind(View rootView) {
    // Set before every lookup, so when a break happens it still holds the id that was not found.
    int id;
    // Any break jumps past the return to the exception below. Example: if couponButton is missing,
    // the three lookups before it succeed, id is R.id.couponButton, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.btRewards;
      // ViewBindings.findChildViewById returns null when no view with that id exists under
      // rootView. Each such null is caught by the check that follows.
      Button btRewards = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btRewards == null) {
        break missingId;
      }

      id = R.id.clRewardsAuthWarning;
      ConstraintLayout clRewardsAuthWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRewardsAuthWarning == null) {
        break missingId;
      }

      id = R.id.clRewardsUpWarning;
      ConstraintLayout clRewardsUpWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRewardsUpWarning == null) {
        break missingId;
      }

      id = R.id.couponButton;
      Button couponButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.couponLabelTextView;
      TextView couponLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponLabelTextView == null) {
        break missingId;
      }

      id = R.id.coupon_row;
      ConstraintLayout couponRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponRow == null) {
        break missingId;
      }

      id = R.id.creditButton;
      Button creditButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (creditButton == null) {
        break missingId;
      }

      id = R.id.creditGroupView;
      ConstraintLayout creditGroupView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditGroupView == null) {
        break missingId;
      }

      id = R.id.creditLabelTextView;
      TextView creditLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditLabelTextView == null) {
        break missingId;
      }

      id = R.id.labelCouponCreditsTextView;
      TextView labelCouponCreditsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCouponCreditsTextView == null) {
        break missingId;
      }

      id = R.id.layoutPayedValue;
      // Looked up as a plain View, because the included layout is wrapped by its own binding below
      // rather than cast to a widget type.
      View layoutPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayedValue == null) {
        break missingId;
      }
      // Only reached once the view is known to be non-null. Any exception from
      // LayoutPayedValueBinding.bind propagates out of this method, and only the binding it
      // returns is kept.
      LayoutPayedValueBinding binding_layoutPayedValue = LayoutPayedValueBinding.bind(layoutPayedValue);

      id = R.id.llExtraFields;
      LinearLayout llExtraFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtraFields == null) {
        break missingId;
      }

      id = R.id.llGeneralExtraFields;
      LinearLayout llGeneralExtraFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralExtraFields == null) {
        break missingId;
      }

      id = R.id.llGeneralExtraFieldsContainer;
      LinearLayout llGeneralExtraFieldsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralExtraFieldsContainer == null) {
        break missingId;
      }

      id = R.id.llRewardsContainer;
      LinearLayout llRewardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRewardsContainer == null) {
        break missingId;
      }

      id = R.id.llTicketExtraFields;
      LinearLayout llTicketExtraFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicketExtraFields == null) {
        break missingId;
      }

      id = R.id.offlineFeesView;
      OfflineFeesView offlineFeesView = (OfflineFeesView) ViewBindings.findChildViewById(rootView, id);
      if (offlineFeesView == null) {
        break missingId;
      }

      id = R.id.responsibleRoomItemGroup;
      ConstraintLayout responsibleRoomItemGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (responsibleRoomItemGroup == null) {
        break missingId;
      }

      id = R.id.responsibleRoomListGroup;
      LinearLayout responsibleRoomListGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (responsibleRoomListGroup == null) {
        break missingId;
      }

      id = R.id.responsibleRoomTextView;
      TextView responsibleRoomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responsibleRoomTextView == null) {
        break missingId;
      }

      id = R.id.rewardsGroupView;
      ConstraintLayout rewardsGroupView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardsGroupView == null) {
        break missingId;
      }

      // The root doubles as summaryFragment. This cast throws ClassCastException if rootView is
      // not a LinearLayout, and it needs no null check or entry in the missing-id path.
      LinearLayout summaryFragment = (LinearLayout) rootView;

      id = R.id.summaryView;
      CheckoutSummaryView summaryView = (CheckoutSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditWarning;
      TextView tvCreditWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditWarning == null) {
        break missingId;
      }

      id = R.id.tvFreeCancelOffer;
      TextView tvFreeCancelOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancelOffer == null) {
        break missingId;
      }

      id = R.id.tvGeneralExtraFieldsTitle;
      TextView tvGeneralExtraFieldsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralExtraFieldsTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardsSubtitle;
      TextView tvRewardsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      TextView tvRewardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.userLogin;
      // Looked up as a plain View so it can be handed to the login layout's own binding.
      View userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }
      CheckoutLoginLayoutBinding binding_userLogin = CheckoutLoginLayoutBinding.bind(userLogin);

      // Reached only when every lookup succeeded. The root is cast to LinearLayout again here, so
      // rootView and summaryFragment end up the same object.
      return new CheckoutSummaryFragmentBinding((LinearLayout) rootView, btRewards,
          clRewardsAuthWarning, clRewardsUpWarning, couponButton, couponLabelTextView, couponRow,
          creditButton, creditGroupView, creditLabelTextView, labelCouponCreditsTextView,
          binding_layoutPayedValue, llExtraFields, llGeneralExtraFields,
          llGeneralExtraFieldsContainer, llRewardsContainer, llTicketExtraFields, offlineFeesView,
          responsibleRoomItemGroup, responsibleRoomListGroup, responsibleRoomTextView,
          rewardsGroupView, summaryFragment, summaryView, totalTitle, tvCreditWarning,
          tvFreeCancelOffer, tvGeneralExtraFieldsTitle, tvInfoTitle, tvRewardsSubtitle,
          tvRewardsTitle, binding_userLogin);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind get it without declaring it; it is
    // raised whenever the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
