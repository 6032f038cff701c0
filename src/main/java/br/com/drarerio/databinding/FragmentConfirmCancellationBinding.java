/*
 * Holds typed references to the views of the confirm-cancellation layout, so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which inflates
 * R.layout.fragment_confirm_cancellation and hands the root to bind, or from bind on an already
 * inflated view. bind looks up each required id in a fixed order and fails on the first absent
 * one. The refund form section is wrapped in its own nested
 * FragmentConfirmCancellationRefundFormBinding rather than held as a plain view. All references
 * are final and set once in the private constructor, so an instance always points at the view tree
 * it was bound to.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentConfirmCancellationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final CheckBox cbUserTermsAndPrivacyPolitics;

  /**
   * Not a View but a nested binding over the view with id clRefundInfo; reach that view through
   * clRefundInfo.getRoot() and its children through the nested binding's fields.
   */
  @NonNull
  public final FragmentConfirmCancellationRefundFormBinding clRefundInfo;

  @NonNull
  public final ImageView ivItemImage;

  /**
   * A ConstraintLayout Guideline, kept because it has an id; it only positions other views and
   * shows no content.
   */
  @NonNull
  public final Guideline midGuildLine;

  @NonNull
  public final ScrollView svCancellationConfirm;

  @NonNull
  public final TextView tvCancellatioResquestTitle;

  @NonNull
  public final TextView tvCancellationRequstValue;

  @NonNull
  public final TextView tvConfirmCancellationSubtitle;

  @NonNull
  public final TextView tvConfirmCancellationTitle;

  @NonNull
  public final TextView tvFineTitle;

  @NonNull
  public final TextView tvFineValue;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPurchaseDateTitle;

  @NonNull
  public final TextView tvPurchaseDateValue;

  @NonNull
  public final TextView tvPurchasedValue;

  @NonNull
  public final TextView tvPurchasedValueTitle;

  @NonNull
  public final TextView tvReasonForCancellationTitle;

  @NonNull
  public final TextView tvReasonForCancellationValue;

  @NonNull
  public final TextView tvRefundValue;

  @NonNull
  public final TextView tvRefundValueTitle;

  @NonNull
  public final TextView tvUserTermsAndPrivacyPolitics;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself does no checks.
   */
  private FragmentConfirmCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull CheckBox cbUserTermsAndPrivacyPolitics,
      @NonNull FragmentConfirmCancellationRefundFormBinding clRefundInfo,
      @NonNull ImageView ivItemImage, @NonNull Guideline midGuildLine,
      @NonNull ScrollView svCancellationConfirm, @NonNull TextView tvCancellatioResquestTitle,
      @NonNull TextView tvCancellationRequstValue, @NonNull TextView tvConfirmCancellationSubtitle,
      @NonNull TextView tvConfirmCancellationTitle, @NonNull TextView tvFineTitle,
      @NonNull TextView tvFineValue, @NonNull TextView tvItemTitle,
      @NonNull TextView tvPurchaseDateTitle, @NonNull TextView tvPurchaseDateValue,
      @NonNull TextView tvPurchasedValue, @NonNull TextView tvPurchasedValueTitle,
      @NonNull TextView tvReasonForCancellationTitle, @NonNull TextView tvReasonForCancellationValue,
      @NonNull TextView tvRefundValue, @NonNull TextView tvRefundValueTitle,
      @NonNull TextView tvUserTermsAndPrivacyPolitics) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.cbUserTermsAndPrivacyPolitics = cbUserTermsAndPrivacyPolitics;
    this.clRefundInfo = clRefundInfo;
    this.ivItemImage = ivItemImage;
    this.midGuildLine = midGuildLine;
    this.svCancellationConfirm = svCancellationConfirm;
    this.tvCancellatioResquestTitle = tvCancellatioResquestTitle;
    this.tvCancellationRequstValue = tvCancellationRequstValue;
    this.tvConfirmCancellationSubtitle = tvConfirmCancellationSubtitle;
    this.tvConfirmCancellationTitle = tvConfirmCancellationTitle;
    this.tvFineTitle = tvFineTitle;
    this.tvFineValue = tvFineValue;
    this.tvItemTitle = tvItemTitle;
    this.tvPurchaseDateTitle = tvPurchaseDateTitle;
    this.tvPurchaseDateValue = tvPurchaseDateValue;
    this.tvPurchasedValue = tvPurchasedValue;
    this.tvPurchasedValueTitle = tvPurchasedValueTitle;
    this.tvReasonForCancellationTitle = tvReasonForCancellationTitle;
    this.tvReasonForCancellationValue = tvReasonForCancellationValue;
    this.tvRefundValue = tvRefundValue;
    this.tvRefundValueTitle = tvRefundValueTitle;
    this.tvUserTermsAndPrivacyPolitics = tvUserTermsAndPrivacyPolitics;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so parent only supplies layout parameters; attaching
   * happens here through addView, and only when attachToParent is true. Passing true with a null
   * parent fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every listed id, or this throws. Lookups run in
   * declaration order, and id is set before each one, so when a lookup returns null the break
   * leaves id naming the first missing view. Example: if tvFineTitle is absent, every lookup
   * through tvConfirmCancellationTitle succeeds, id becomes R.id.tvFineTitle, and the message ends
   * with that id's resource name, even if later views are missing too.
   */
  @NonNull
  public static FragmentConfirmCancellationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btContinue;
      // The target type comes from the assignment, so a view that has this id but is of another
      // class fails with ClassCastException here rather than being reported as missing.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cbUserTermsAndPrivacyPolitics;
      CheckBox cbUserTermsAndPrivacyPolitics = ViewBindings.findChildViewById(rootView, id);
      if (cbUserTermsAndPrivacyPolitics == null) {
        break missingId;
      }

      id = R.id.clRefundInfo;
      // Fetched as a plain View because only its presence is checked here; its type and children
      // are checked by the nested bind below.
      View clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }
      // The nested bind throws its own exception, NullPointerException for a missing child or
      // ClassCastException if this view is not a ConstraintLayout, before any later id is checked.
      // A fault inside the refund form is therefore reported ahead of, say, a missing tvFineValue.
      FragmentConfirmCancellationRefundFormBinding binding_clRefundInfo = FragmentConfirmCancellationRefundFormBinding.bind(clRefundInfo);

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.midGuildLine;
      Guideline midGuildLine = ViewBindings.findChildViewById(rootView, id);
      if (midGuildLine == null) {
        break missingId;
      }

      id = R.id.svCancellationConfirm;
      ScrollView svCancellationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (svCancellationConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancellatioResquestTitle;
      TextView tvCancellatioResquestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellatioResquestTitle == null) {
        break missingId;
      }

      id = R.id.tvCancellationRequstValue;
      TextView tvCancellationRequstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationRequstValue == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancellationSubtitle;
      TextView tvConfirmCancellationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancellationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancellationTitle;
      TextView tvConfirmCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancellationTitle == null) {
        break missingId;
      }

      id = R.id.tvFineTitle;
      TextView tvFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTitle == null) {
        break missingId;
      }

      id = R.id.tvFineValue;
      TextView tvFineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFineValue == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDateTitle;
      TextView tvPurchaseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDateValue;
      TextView tvPurchaseDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDateValue == null) {
        break missingId;
      }

      id = R.id.tvPurchasedValue;
      TextView tvPurchasedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedValue == null) {
        break missingId;
      }

      id = R.id.tvPurchasedValueTitle;
      TextView tvPurchasedValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedValueTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonForCancellationTitle;
      TextView tvReasonForCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForCancellationTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonForCancellationValue;
      TextView tvReasonForCancellationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForCancellationValue == null) {
        break missingId;
      }

      id = R.id.tvRefundValue;
      TextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      id = R.id.tvRefundValueTitle;
      TextView tvRefundValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValueTitle == null) {
        break missingId;
      }

      id = R.id.tvUserTermsAndPrivacyPolitics;
      TextView tvUserTermsAndPrivacyPolitics = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTermsAndPrivacyPolitics == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException, and only after every lookup has passed.
      return new FragmentConfirmCancellationBinding((ConstraintLayout) rootView, btContinue,
          cbUserTermsAndPrivacyPolitics, binding_clRefundInfo, ivItemImage, midGuildLine,
          svCancellationConfirm, tvCancellatioResquestTitle, tvCancellationRequstValue,
          tvConfirmCancellationSubtitle, tvConfirmCancellationTitle, tvFineTitle, tvFineValue,
          tvItemTitle, tvPurchaseDateTitle, tvPurchaseDateValue, tvPurchasedValue,
          tvPurchasedValueTitle, tvReasonForCancellationTitle, tvReasonForCancellationValue,
          tvRefundValue, tvRefundValueTitle, tvUserTermsAndPrivacyPolitics);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
