/*
 * Binds the views of the home_featured_card_hotel_item layout to typed fields. The layout has a
 * CardView root holding hotel name, destination, price, installment, rating and star texts, an
 * image, a tag group and a nested product tag. Either inflate overload produces the root and hands
 * it to bind. bind checks each required child by id in a fixed order, casts it to its expected
 * type, and wraps the product tag container in its own ProductTagItemBinding. Only when every
 * lookup succeeds does it call the private constructor; otherwise it throws, naming the first
 * absent id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeFeaturedCardHotelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clSimpleCard;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CardView hotelCard;

  @NonNull
  public final ImageView ivImage;

  /**
   * A nested binding for the tag container rather than a plain View, so the container's own
   * children are reached through this field.
   */
  @NonNull
  public final ProductTagItemBinding productTagContainer;

  @NonNull
  public final LinearLayout tagsGroup;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvHotelDestination;

  @NonNull
  public final TextView tvHotelInstallments;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelOriginalPrice;

  @NonNull
  public final TextView tvHotelPrice;

  @NonNull
  public final TextView tvHotelRatingCount;

  @NonNull
  public final TextView tvHotelRatingValue;

  @NonNull
  public final TextView tvHotelStarCounting;

  /**
   * Private, so instances come only from bind. Most parameters share the TextView type, so the
   * compiler cannot catch two of them swapped at the call in bind; keep that argument order
   * matched to this list.
   */
  private HomeFeaturedCardHotelItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierHorizontal, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clSimpleCard, @NonNull CardView hotelCard,
      @NonNull ImageView ivImage, @NonNull ProductTagItemBinding productTagContainer,
      @NonNull LinearLayout tagsGroup, @NonNull TextView tvDiscountTag,
      @NonNull TextView tvHotelDestination, @NonNull TextView tvHotelInstallments,
      @NonNull TextView tvHotelName, @NonNull TextView tvHotelOriginalPrice,
      @NonNull TextView tvHotelPrice, @NonNull TextView tvHotelRatingCount,
      @NonNull TextView tvHotelRatingValue, @NonNull TextView tvHotelStarCounting) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.clPrice = clPrice;
    this.clSimpleCard = clSimpleCard;
    this.hotelCard = hotelCard;
    this.ivImage = ivImage;
    this.productTagContainer = productTagContainer;
    this.tagsGroup = tagsGroup;
    this.tvDiscountTag = tvDiscountTag;
    this.tvHotelDestination = tvHotelDestination;
    this.tvHotelInstallments = tvHotelInstallments;
    this.tvHotelName = tvHotelName;
    this.tvHotelOriginalPrice = tvHotelOriginalPrice;
    this.tvHotelPrice = tvHotelPrice;
    this.tvHotelRatingCount = tvHotelRatingCount;
    this.tvHotelRatingValue = tvHotelRatingValue;
    this.tvHotelStarCounting = tvHotelStarCounting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedCardHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated with no parent layout params and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedCardHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the literal false
    // keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.home_featured_card_hotel_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; addView appends the root after parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedCardHotelItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clSimpleCard;
      ConstraintLayout clSimpleCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSimpleCard == null) {
        break missingId;
      }

      // The root stands in for hotelCard, so it is cast instead of searched for; a non-CardView
      // root throws ClassCastException here.
      CardView hotelCard = (CardView) rootView;

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      // Kept as a plain View instead of cast, because it is handed to ProductTagItemBinding.bind
      // below rather than used directly.
      View productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception from this call leaves bind at once,
      // before tagsGroup and the text views are checked.
      ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

      id = R.id.tagsGroup;
      LinearLayout tagsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvHotelDestination;
      TextView tvHotelDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDestination == null) {
        break missingId;
      }

      id = R.id.tvHotelInstallments;
      TextView tvHotelInstallments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelInstallments == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvHotelOriginalPrice;
      TextView tvHotelOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvHotelPrice;
      TextView tvHotelPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelPrice == null) {
        break missingId;
      }

      id = R.id.tvHotelRatingCount;
      TextView tvHotelRatingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRatingCount == null) {
        break missingId;
      }

      id = R.id.tvHotelRatingValue;
      TextView tvHotelRatingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRatingValue == null) {
        break missingId;
      }

      id = R.id.tvHotelStarCounting;
      TextView tvHotelStarCounting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotelStarCounting == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and hotelCard refer to the same
      // CardView.
      return new HomeFeaturedCardHotelItemBinding((CardView) rootView, barrierHorizontal, clPrice,
          clSimpleCard, hotelCard, ivImage, binding_productTagContainer, tagsGroup, tvDiscountTag,
          tvHotelDestination, tvHotelInstallments, tvHotelName, tvHotelOriginalPrice, tvHotelPrice,
          tvHotelRatingCount, tvHotelRatingValue, tvHotelStarCounting);
    }
    // Only a break reaches here, with id left at the failed lookup; a layout lacking tvHotelPrice
    // passes the eleven earlier checks and stops there, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message points straight at
    // the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
