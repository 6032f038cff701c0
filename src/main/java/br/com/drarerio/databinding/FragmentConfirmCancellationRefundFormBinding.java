/*
 * Holds typed references to the views of the refund form layout: a guideline and pairs of label
 * and value text views. It is reached two ways: FragmentConfirmCancellationBinding.bind calls bind
 * on its clRefundInfo view, and inflate can build the form on its own from
 * R.layout.fragment_confirm_cancellation_refund_form. bind checks the ids in a fixed order and
 * fails on the first absent one. The private constructor stores what bind found in final fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentConfirmCancellationRefundFormBinding implements ViewBinding {
  /**
   * When bound through FragmentConfirmCancellationBinding, this is the same object that the outer
   * binding found under id clRefundInfo, so the form sits inside the outer tree rather than in a
   * separate one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline midGuildLineTwo;

  /**
   * Label and value views come in pairs, and bind requires both views of every pair, so removing
   * either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAccountTypeLabel;

  @NonNull
  public final TextView tvAccountTypeValue;

  @NonNull
  public final TextView tvBankAccountLabel;

  @NonNull
  public final TextView tvBankAccountValue;

  @NonNull
  public final TextView tvBankBranchLabel;

  @NonNull
  public final TextView tvBankBranchValue;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvDateOfBirthLabel;

  @NonNull
  public final TextView tvDateOfBirthValue;

  @NonNull
  public final TextView tvDocumentTypeLabel;

  @NonNull
  public final TextView tvDocumentTypeValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvRefundLabel;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private FragmentConfirmCancellationRefundFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline midGuildLineTwo, @NonNull TextView tvAccountTypeLabel,
      @NonNull TextView tvAccountTypeValue, @NonNull TextView tvBankAccountLabel,
      @NonNull TextView tvBankAccountValue, @NonNull TextView tvBankBranchLabel,
      @NonNull TextView tvBankBranchValue, @NonNull TextView tvBankNameLabel,
      @NonNull TextView tvBankNameValue, @NonNull TextView tvDateOfBirthLabel,
      @NonNull TextView tvDateOfBirthValue, @NonNull TextView tvDocumentTypeLabel,
      @NonNull TextView tvDocumentTypeValue, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNameValue, @NonNull TextView tvRefundLabel) {
    this.rootView = rootView;
    this.midGuildLineTwo = midGuildLineTwo;
    this.tvAccountTypeLabel = tvAccountTypeLabel;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvBankAccountLabel = tvBankAccountLabel;
    this.tvBankAccountValue = tvBankAccountValue;
    this.tvBankBranchLabel = tvBankBranchLabel;
    this.tvBankBranchValue = tvBankBranchValue;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvBankNameValue = tvBankNameValue;
    this.tvDateOfBirthLabel = tvDateOfBirthLabel;
    this.tvDateOfBirthValue = tvDateOfBirthValue;
    this.tvDocumentTypeLabel = tvDocumentTypeLabel;
    this.tvDocumentTypeValue = tvDocumentTypeValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvRefundLabel = tvRefundLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against any
   * container until the caller adds it to one.
   */
  @NonNull
  public static FragmentConfirmCancellationRefundFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes attach false; the root is attached with addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentConfirmCancellationRefundFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_cancellation_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the form already added to parent.
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout that contains all sixteen ids. When
   * FragmentConfirmCancellationBinding calls this for its clRefundInfo view, any exception thrown
   * here propagates out and aborts the outer bind as well.
   */
  @NonNull
  public static FragmentConfirmCancellationRefundFormBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first view not found.
    // Example: with every earlier id present and tvBankBranchValue missing, the message names
    // tvBankBranchValue even if tvRefundLabel is missing too.
    missingId: {
      id = R.id.midGuildLineTwo;
      // The Guideline type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of breaking to the missing-id message.
      Guideline midGuildLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (midGuildLineTwo == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeLabel;
      TextView tvAccountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeValue;
      TextView tvAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeValue == null) {
        break missingId;
      }

      id = R.id.tvBankAccountLabel;
      TextView tvBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvBankAccountValue;
      TextView tvBankAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountValue == null) {
        break missingId;
      }

      id = R.id.tvBankBranchLabel;
      TextView tvBankBranchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranchLabel == null) {
        break missingId;
      }

      id = R.id.tvBankBranchValue;
      TextView tvBankBranchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranchValue == null) {
        break missingId;
      }

      id = R.id.tvBankNameLabel;
      TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameLabel == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthLabel;
      TextView tvDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthValue;
      TextView tvDateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeLabel;
      TextView tvDocumentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeValue;
      TextView tvDocumentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypeValue == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvRefundLabel;
      TextView tvRefundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all sixteen lookups have succeeded.
      return new FragmentConfirmCancellationRefundFormBinding((ConstraintLayout) rootView,
          midGuildLineTwo, tvAccountTypeLabel, tvAccountTypeValue, tvBankAccountLabel,
          tvBankAccountValue, tvBankBranchLabel, tvBankBranchValue, tvBankNameLabel, tvBankNameValue,
          tvDateOfBirthLabel, tvDateOfBirthValue, tvDocumentTypeLabel, tvDocumentTypeValue,
          tvNameLabel, tvNameValue, tvRefundLabel);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
