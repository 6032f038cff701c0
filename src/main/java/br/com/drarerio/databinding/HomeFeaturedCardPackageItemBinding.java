/*
 * Binds the views of the home_featured_card_package_item layout to typed fields. The CardView root
 * holds an image with an OverlayView over it, a nested product tag, and texts for package name,
 * duration, price, original price, installments, cash, taxes, free cancellation and discount. The
 * inflate overloads create the root and pass it to bind, which looks up and casts each child in a
 * fixed order. It reuses the root as cardPackage and wraps the tag container in
 * ProductTagItemBinding. The private constructor runs only after every lookup succeeds, so a
 * caller either gets a complete binding or an exception naming the first missing id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.OverlayView;

public final class HomeFeaturedCardPackageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  /**
   * Same object as the root returned by getRoot(); bind casts the root into it rather than finding
   * a child.
   */
  @NonNull
  public final CardView cardPackage;

  @NonNull
  public final ConstraintLayout clFeaturedCardPackage;

  @NonNull
  public final ImageView ivImage;

  /**
   * A view type of this app, so the cast in bind requires the layout element with this id to be an
   * OverlayView or a subclass.
   */
  @NonNull
  public final OverlayView overlay;

  /**
   * Wraps the container view in its own binding, so callers reach the tag's children through this
   * field instead of through a raw View.
   */
  @NonNull
  public final ProductTagItemBinding productTagContainer;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvFeaturedCardInCash;

  @NonNull
  public final TextView tvFeaturedCardTaxes;

  @NonNull
  public final TextView tvPackageDuration;

  @NonNull
  public final TextView tvPackageFreeCancellation;

  @NonNull
  public final TextView tvPackageInstallments;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageOriginalPrice;

  @NonNull
  public final TextView tvPackagePrice;

  /**
   * Private, so only bind creates instances. Many TextView parameters sit side by side, and a swap
   * at the call in bind would still compile but bind the wrong texts.
   */
  private HomeFeaturedCardPackageItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierHorizontal, @NonNull CardView cardPackage,
      @NonNull ConstraintLayout clFeaturedCardPackage, @NonNull ImageView ivImage,
      @NonNull OverlayView overlay, @NonNull ProductTagItemBinding productTagContainer,
      @NonNull TextView tvDiscountTag, @NonNull TextView tvFeaturedCardInCash,
      @NonNull TextView tvFeaturedCardTaxes, @NonNull TextView tvPackageDuration,
      @NonNull TextView tvPackageFreeCancellation, @NonNull TextView tvPackageInstallments,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageOriginalPrice,
      @NonNull TextView tvPackagePrice) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.cardPackage = cardPackage;
    this.clFeaturedCardPackage = clFeaturedCardPackage;
    this.ivImage = ivImage;
    this.overlay = overlay;
    this.productTagContainer = productTagContainer;
    this.tvDiscountTag = tvDiscountTag;
    this.tvFeaturedCardInCash = tvFeaturedCardInCash;
    this.tvFeaturedCardTaxes = tvFeaturedCardTaxes;
    this.tvPackageDuration = tvPackageDuration;
    this.tvPackageFreeCancellation = tvPackageFreeCancellation;
    this.tvPackageInstallments = tvPackageInstallments;
    this.tvPackageName = tvPackageName;
    this.tvPackageOriginalPrice = tvPackageOriginalPrice;
    this.tvPackagePrice = tvPackagePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedCardPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose layout params are not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedCardPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root; attaching is held back here
    // and done by addView if requested.
    View root = inflater.inflate(R.layout.home_featured_card_package_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this addView, so that pairing
      // must be avoided.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedCardPackageItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id; a root that is not a CardView throws
      // ClassCastException before any further lookups.
      CardView cardPackage = (CardView) rootView;

      id = R.id.clFeaturedCardPackage;
      ConstraintLayout clFeaturedCardPackage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeaturedCardPackage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The cast throws ClassCastException if the view found under this id is not an OverlayView.
      OverlayView overlay = (OverlayView) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      // Left uncast, since only ProductTagItemBinding.bind consumes it.
      View productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception thrown here ends this bind before the
      // discount tag and later texts are checked.
      ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvFeaturedCardInCash;
      TextView tvFeaturedCardInCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCardInCash == null) {
        break missingId;
      }

      id = R.id.tvFeaturedCardTaxes;
      TextView tvFeaturedCardTaxes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCardTaxes == null) {
        break missingId;
      }

      id = R.id.tvPackageDuration;
      TextView tvPackageDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDuration == null) {
        break missingId;
      }

      id = R.id.tvPackageFreeCancellation;
      TextView tvPackageFreeCancellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvPackageInstallments;
      TextView tvPackageInstallments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInstallments == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageOriginalPrice;
      TextView tvPackageOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and cardPackage hold
      // the same CardView.
      return new HomeFeaturedCardPackageItemBinding((CardView) rootView, barrierHorizontal,
          cardPackage, clFeaturedCardPackage, ivImage, overlay, binding_productTagContainer,
          tvDiscountTag, tvFeaturedCardInCash, tvFeaturedCardTaxes, tvPackageDuration,
          tvPackageFreeCancellation, tvPackageInstallments, tvPackageName, tvPackageOriginalPrice,
          tvPackagePrice);
    }
    // Entered only by a break, with id holding the failed lookup; if tvPackagePrice is missing,
    // the thirteen earlier checks pass and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
