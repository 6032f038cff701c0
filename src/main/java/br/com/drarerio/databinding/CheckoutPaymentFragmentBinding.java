/*
 * Holds typed references to the views of the checkout payment layout: a LinearLayout tree with
 * bill, credit card, installment and Pix groups, a summary view and an email opt-in switch.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or call bind on a view tree they already have. bind looks up each required child by id in
 * a fixed order and builds an instance only once every lookup has succeeded, so every public field
 * of a returned object refers to a view in that tree. The fields are final and point into the
 * bound tree, which keeps owning the views.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.checkout.CheckoutSummaryView;

public final class CheckoutPaymentFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, which getRoot returns. bind gets it by casting the view it was given,
   * so it is the same object as mainConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout billInfoGroupView;

  @NonNull
  public final TextView billLabelTextView;

  @NonNull
  public final TextView changeBillTextView;

  @NonNull
  public final TextView changePixInfoTextView;

  @NonNull
  public final TextView changePixTextView;

  @NonNull
  public final TextView checkoutIncentiveText;

  @NonNull
  public final ConstraintLayout creditCardInfoGroupView;

  @NonNull
  public final TextView creditCardLabelTextView;

  @NonNull
  public final TextView freeCancelTextView;

  @NonNull
  public final Spinner installmentSpinner;

  @NonNull
  public final ConstraintLayout installmentsGroupView;

  /**
   * Wraps the included sub-layout found under the layoutPayedValue id, so the views inside that
   * include are reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutPayedValueBinding layoutPayedValue;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainConstraintLayout;

  @NonNull
  public final TextView maskedCreditCardNumberTextView;

  @NonNull
  public final ConstraintLayout openSelectPaymentButton;

  @NonNull
  public final ConstraintLayout paymentDetail;

  @NonNull
  public final ConstraintLayout paymentGroupView;

  @NonNull
  public final LinearLayout pixInfoGroupLinearLayout;

  @NonNull
  public final ConstraintLayout pixInfoGroupView;

  @NonNull
  public final TextView pixLabelTextView;

  @NonNull
  public final TextView removeCardTextView;

  @NonNull
  public final SwitchCompat scOptEmail;

  @NonNull
  public final CheckoutSummaryView summaryView;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView txtViewArrow;

  @NonNull
  public final TextView txtViewDescription;

  /**
   * Private, so bind is the only way to get an instance, and it passes only lookups that returned
   * non-null. Arguments are stored as given, with no copying or checks.
   */
  private CheckoutPaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billInfoGroupView, @NonNull TextView billLabelTextView,
      @NonNull TextView changeBillTextView, @NonNull TextView changePixInfoTextView,
      @NonNull TextView changePixTextView, @NonNull TextView checkoutIncentiveText,
      @NonNull ConstraintLayout creditCardInfoGroupView, @NonNull TextView creditCardLabelTextView,
      @NonNull TextView freeCancelTextView, @NonNull Spinner installmentSpinner,
      @NonNull ConstraintLayout installmentsGroupView,
      @NonNull LayoutPayedValueBinding layoutPayedValue,
      @NonNull LinearLayout mainConstraintLayout, @NonNull TextView maskedCreditCardNumberTextView,
      @NonNull ConstraintLayout openSelectPaymentButton, @NonNull ConstraintLayout paymentDetail,
      @NonNull ConstraintLayout paymentGroupView, @NonNull LinearLayout pixInfoGroupLinearLayout,
      @NonNull ConstraintLayout pixInfoGroupView, @NonNull TextView pixLabelTextView,
      @NonNull TextView removeCardTextView, @NonNull SwitchCompat scOptEmail,
      @NonNull CheckoutSummaryView summaryView, @NonNull TextView totalLabelTextView,
      @NonNull TextView txtViewArrow, @NonNull TextView txtViewDescription) {
    this.rootView = rootView;
    this.billInfoGroupView = billInfoGroupView;
    this.billLabelTextView = billLabelTextView;
    this.changeBillTextView = changeBillTextView;
    this.changePixInfoTextView = changePixInfoTextView;
    this.changePixTextView = changePixTextView;
    this.checkoutIncentiveText = checkoutIncentiveText;
    this.creditCardInfoGroupView = creditCardInfoGroupView;
    this.creditCardLabelTextView = creditCardLabelTextView;
    this.freeCancelTextView = freeCancelTextView;
    this.installmentSpinner = installmentSpinner;
    this.installmentsGroupView = installmentsGroupView;
    this.layoutPayedValue = layoutPayedValue;
    this.mainConstraintLayout = mainConstraintLayout;
    this.maskedCreditCardNumberTextView = maskedCreditCardNumberTextView;
    this.openSelectPaymentButton = openSelectPaymentButton;
    this.paymentDetail = paymentDetail;
    this.paymentGroupView = paymentGroupView;
    this.pixInfoGroupLinearLayout = pixInfoGroupLinearLayout;
    this.pixInfoGroupView = pixInfoGroupView;
    this.pixLabelTextView = pixLabelTextView;
    this.removeCardTextView = removeCardTextView;
    this.scOptEmail = scOptEmail;
    this.summaryView = summaryView;
    this.totalLabelTextView = totalLabelTextView;
    this.txtViewArrow = txtViewArrow;
    this.txtViewDescription = txtViewDescription;
  }

  /**
   * Returns the view to place in a window or parent container; it is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is built without a parent, so the root's
   * XML layout params have no container to resolve against, and nothing is attached.
   */
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the inflater's attach flag forced to false, because with true the inflater would
   * return parent instead of the layout's own root, and bind needs that root. The root is added to
   * parent by hand afterwards when attachToParent is set. Passing parent still lets the inflater
   * build layout params for the root. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a LinearLayout; otherwise the casts below throw
   * ClassCastException. Each required id is searched among the root's descendants in the order
   * below, and the first one not found ends the labeled block.
   */
  @NonNull
  public static CheckoutPaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. For example, if billLabelTextView is absent, id equals
    // R.id.billLabelTextView at the break, and that id's resource name goes into the exception
    // message even if later ids are missing too.
    missingId: {
      id = R.id.billInfoGroupView;
      ConstraintLayout billInfoGroupView = ViewBindings.findChildViewById(rootView, id);
      if (billInfoGroupView == null) {
        break missingId;
      }

      id = R.id.billLabelTextView;
      TextView billLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (billLabelTextView == null) {
        break missingId;
      }

      id = R.id.changeBillTextView;
      TextView changeBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeBillTextView == null) {
        break missingId;
      }

      id = R.id.changePixInfoTextView;
      TextView changePixInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePixInfoTextView == null) {
        break missingId;
      }

      id = R.id.changePixTextView;
      TextView changePixTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePixTextView == null) {
        break missingId;
      }

      id = R.id.checkoutIncentiveText;
      TextView checkoutIncentiveText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutIncentiveText == null) {
        break missingId;
      }

      id = R.id.credit_card_info_group_view;
      ConstraintLayout creditCardInfoGroupView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfoGroupView == null) {
        break missingId;
      }

      id = R.id.credit_card_label_text_view;
      TextView creditCardLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabelTextView == null) {
        break missingId;
      }

      id = R.id.freeCancelTextView;
      TextView freeCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeCancelTextView == null) {
        break missingId;
      }

      id = R.id.installmentSpinner;
      Spinner installmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (installmentSpinner == null) {
        break missingId;
      }

      id = R.id.installmentsGroupView;
      ConstraintLayout installmentsGroupView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsGroupView == null) {
        break missingId;
      }

      id = R.id.layoutPayedValue;
      // Found as a plain View because it is the root of an included layout. The nested binding is
      // created from it only after the null check passes.
      View layoutPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayedValue == null) {
        break missingId;
      }
      LayoutPayedValueBinding binding_layoutPayedValue = LayoutPayedValueBinding.bind(layoutPayedValue);

      // The root itself serves as this field, so no lookup or null check is needed at this step.
      LinearLayout mainConstraintLayout = (LinearLayout) rootView;

      id = R.id.maskedCreditCardNumberTextView;
      TextView maskedCreditCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (maskedCreditCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.openSelectPaymentButton;
      ConstraintLayout openSelectPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (openSelectPaymentButton == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      ConstraintLayout paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }

      id = R.id.paymentGroupView;
      ConstraintLayout paymentGroupView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupView == null) {
        break missingId;
      }

      id = R.id.pixInfoGroupLinearLayout;
      LinearLayout pixInfoGroupLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pixInfoGroupLinearLayout == null) {
        break missingId;
      }

      id = R.id.pixInfoGroupView;
      ConstraintLayout pixInfoGroupView = ViewBindings.findChildViewById(rootView, id);
      if (pixInfoGroupView == null) {
        break missingId;
      }

      id = R.id.pixLabelTextView;
      TextView pixLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pixLabelTextView == null) {
        break missingId;
      }

      id = R.id.removeCardTextView;
      TextView removeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardTextView == null) {
        break missingId;
      }

      id = R.id.scOptEmail;
      SwitchCompat scOptEmail = ViewBindings.findChildViewById(rootView, id);
      if (scOptEmail == null) {
        break missingId;
      }

      id = R.id.summaryView;
      CheckoutSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.total_label_text_view;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.txtViewArrow;
      TextView txtViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtViewArrow == null) {
        break missingId;
      }

      id = R.id.txtViewDescription;
      TextView txtViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDescription == null) {
        break missingId;
      }

      // Reached only when all lookups above have succeeded; this root cast repeats the one that
      // produced mainConstraintLayout.
      return new CheckoutPaymentFragmentBinding((LinearLayout) rootView, billInfoGroupView,
          billLabelTextView, changeBillTextView, changePixInfoTextView, changePixTextView,
          checkoutIncentiveText, creditCardInfoGroupView, creditCardLabelTextView, freeCancelTextView,
          installmentSpinner, installmentsGroupView, binding_layoutPayedValue, mainConstraintLayout,
          maskedCreditCardNumberTextView, openSelectPaymentButton, paymentDetail, paymentGroupView,
          pixInfoGroupLinearLayout, pixInfoGroupView, pixLabelTextView, removeCardTextView, scOptEmail,
          summaryView, totalLabelTextView, txtViewArrow, txtViewDescription);
    }
    // Reached only through a break. getResourceName turns the last stored id into its full
    // package:type/entry name for the message, and the unchecked NullPointerException propagates
    // to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
