/*
 * Binds voucher_activity_suggestion_item, whose root is a CardView holding an image, a nested
 * CardView with its own TextView, and five more TextViews for the suggestion's text and price.
 * inflate hands the detached or manually attached root to bind, which finds eight children by id
 * and passes them with the root to the private constructor. The root is stored twice, as rootView
 * for getRoot and as the public suggestionCard, so both names refer to one CardView object.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherActivitySuggestionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView nested below the root, separate from suggestionCard; tvPackageDiscountTag is
   * resolved by its own lookup and is not reached through this field.
   */
  @NonNull
  public final CardView cvPackageDiscountTag;

  @NonNull
  public final ImageView ivVoucherActivitySuggestion;

  /**
   * Not found by id: bind fills it with the root itself, so for every instance suggestionCard and
   * getRoot() return the same view, and changes made through it apply to the whole item.
   */
  @NonNull
  public final CardView suggestionCard;

  @NonNull
  public final TextView tvPackageDiscountTag;

  @NonNull
  public final TextView tvVoucherActivitySuggestionDescription;

  @NonNull
  public final TextView tvVoucherActivitySuggestionInCash;

  @NonNull
  public final TextView tvVoucherActivitySuggestionPriceLabel;

  @NonNull
  public final TextView tvVoucherActivitySuggestionPriceValue;

  @NonNull
  public final TextView tvVoucherActivitySuggestionTitle;

  /**
   * Takes rootView and suggestionCard as separate parameters, although bind passes the same object
   * for both.
   */
  private VoucherActivitySuggestionItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvPackageDiscountTag, @NonNull ImageView ivVoucherActivitySuggestion,
      @NonNull CardView suggestionCard, @NonNull TextView tvPackageDiscountTag,
      @NonNull TextView tvVoucherActivitySuggestionDescription,
      @NonNull TextView tvVoucherActivitySuggestionInCash,
      @NonNull TextView tvVoucherActivitySuggestionPriceLabel,
      @NonNull TextView tvVoucherActivitySuggestionPriceValue,
      @NonNull TextView tvVoucherActivitySuggestionTitle) {
    this.rootView = rootView;
    this.cvPackageDiscountTag = cvPackageDiscountTag;
    this.ivVoucherActivitySuggestion = ivVoucherActivitySuggestion;
    this.suggestionCard = suggestionCard;
    this.tvPackageDiscountTag = tvPackageDiscountTag;
    this.tvVoucherActivitySuggestionDescription = tvVoucherActivitySuggestionDescription;
    this.tvVoucherActivitySuggestionInCash = tvVoucherActivitySuggestionInCash;
    this.tvVoucherActivitySuggestionPriceLabel = tvVoucherActivitySuggestionPriceLabel;
    this.tvVoucherActivitySuggestionPriceValue = tvVoucherActivitySuggestionPriceValue;
    this.tvVoucherActivitySuggestionTitle = tvVoucherActivitySuggestionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherActivitySuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only when attachToParent is
   * true, and that path needs a non-null parent.
   */
  @NonNull
  public static VoucherActivitySuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_activity_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherActivitySuggestionItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order cvPackageDiscountTag, ivVoucherActivitySuggestion, then the
    // TextViews from tvPackageDiscountTag through tvVoucherActivitySuggestionTitle, and the first
    // null one decides the reported name.
    int id;
    missingId: {
      id = R.id.cvPackageDiscountTag;
      CardView cvPackageDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (cvPackageDiscountTag == null) {
        break missingId;
      }

      id = R.id.ivVoucherActivitySuggestion;
      ImageView ivVoucherActivitySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherActivitySuggestion == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, and id is left unchanged, so any later
      // failure still reports a real child id. A root of another type throws ClassCastException at
      // this cast.
      CardView suggestionCard = (CardView) rootView;

      id = R.id.tvPackageDiscountTag;
      TextView tvPackageDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvVoucherActivitySuggestionDescription;
      TextView tvVoucherActivitySuggestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherActivitySuggestionDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherActivitySuggestionInCash;
      TextView tvVoucherActivitySuggestionInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherActivitySuggestionInCash == null) {
        break missingId;
      }

      id = R.id.tvVoucherActivitySuggestionPriceLabel;
      TextView tvVoucherActivitySuggestionPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherActivitySuggestionPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherActivitySuggestionPriceValue;
      TextView tvVoucherActivitySuggestionPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherActivitySuggestionPriceValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherActivitySuggestionTitle;
      TextView tvVoucherActivitySuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherActivitySuggestionTitle == null) {
        break missingId;
      }

      // The root is cast again here; this cast and the earlier one yield the same reference.
      return new VoucherActivitySuggestionItemBinding((CardView) rootView, cvPackageDiscountTag,
          ivVoucherActivitySuggestion, suggestionCard, tvPackageDiscountTag,
          tvVoucherActivitySuggestionDescription, tvVoucherActivitySuggestionInCash,
          tvVoucherActivitySuggestionPriceLabel, tvVoucherActivitySuggestionPriceValue,
          tvVoucherActivitySuggestionTitle);
    }
    // If, say, tvVoucherActivitySuggestionInCash is absent, the message ends with that entry's
    // package:id/ name, and the four TextView lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
