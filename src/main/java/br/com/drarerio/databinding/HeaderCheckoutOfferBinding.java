/*
 * Wraps the header_checkout_offer layout so callers get typed, non-null references to its card,
 * product image and four text views instead of looking each one up by ID. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called alone on a tree inflated
 * elsewhere. bind resolves every required child and either returns a fully populated instance or
 * throws. The instance keeps these references in final fields, and getRoot returns the top-level
 * layout that a caller places on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeaderCheckoutOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccHeaderOffer;

  @NonNull
  public final CardView cvOffer;

  /**
   * Same object as the root. bind assigns it from rootView instead of looking up a child, so this
   * field and getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout headerOfferGroupConstraintLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView textViewDailyNumCustom;

  @NonNull
  public final TextView textViewOfferName;

  @NonNull
  public final TextView textViewPeopleNumCustom;

  @NonNull
  public final TextView textViewTitleAndDescription;

  private HeaderCheckoutOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHeaderOffer, @NonNull CardView cvOffer,
      @NonNull ConstraintLayout headerOfferGroupConstraintLayout, @NonNull ImageView productImage,
      @NonNull TextView textViewDailyNumCustom, @NonNull TextView textViewOfferName,
      @NonNull TextView textViewPeopleNumCustom, @NonNull TextView textViewTitleAndDescription) {
    this.rootView = rootView;
    this.ccHeaderOffer = ccHeaderOffer;
    this.cvOffer = cvOffer;
    this.headerOfferGroupConstraintLayout = headerOfferGroupConstraintLayout;
    this.productImage = productImage;
    this.textViewDailyNumCustom = textViewDailyNumCustom;
    this.textViewOfferName = textViewOfferName;
    this.textViewPeopleNumCustom = textViewPeopleNumCustom;
    this.textViewTitleAndDescription = textViewTitleAndDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCheckoutOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the layout's own top view. With true, inflate would return parent instead, and
    // bind would then look for children in the wrong tree.
    View root = inflater.inflate(R.layout.header_checkout_offer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCheckoutOfferBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found. That ID is what the error message reports.
    int id;
    missingId: {
      id = R.id.ccHeaderOffer;
      ConstraintLayout ccHeaderOffer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccHeaderOffer == null) {
        break missingId;
      }

      id = R.id.cvOffer;
      CardView cvOffer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvOffer == null) {
        break missingId;
      }

      // No lookup is done here; the top view itself fills this field. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout headerOfferGroupConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first null. If several views are absent,
      // only the earliest one is named in the exception.
      id = R.id.textViewDailyNumCustom_;
      TextView textViewDailyNumCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDailyNumCustom == null) {
        break missingId;
      }

      id = R.id.textViewOfferName;
      TextView textViewOfferName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferName == null) {
        break missingId;
      }

      id = R.id.textViewPeopleNumCustom;
      TextView textViewPeopleNumCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleNumCustom == null) {
        break missingId;
      }

      id = R.id.textViewTitleAndDescription;
      TextView textViewTitleAndDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAndDescription == null) {
        break missingId;
      }

      return new HeaderCheckoutOfferBinding((ConstraintLayout) rootView, ccHeaderOffer, cvOffer,
          headerOfferGroupConstraintLayout, productImage, textViewDailyNumCustom, textViewOfferName,
          textViewPeopleNumCustom, textViewTitleAndDescription);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into its
    // package:id/name form, so a failed productImage lookup names that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
