/*
 * Wraps the views of the home_standard_card_package_item layout in typed final fields, so callers
 * reach each child without their own lookups. Both inflate methods build the layout detached, add
 * it to the parent only on request, and hand the root to bind. bind finds each required child by
 * id in a fixed order, builds the two nested layouts through their own bind methods, and passes
 * the results to the private constructor. The root must be a CardView because bind casts it, and
 * packageCard is that same root object.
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
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;

public final class HomeStandardCardPackageItemBinding implements ViewBinding {
  /**
   * Same object as packageCard; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierUnderLabels;

  @NonNull
  public final ConstraintLayout clSimpleCardTicket;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ImageCarouselView icvPackageCarousel;

  @NonNull
  public final ImageView ivPackageImage;

  /**
   * A nested binding, not a raw view: bind builds it with
   * HomeStandardCardOverlayBreakFridayBinding.bind from the child whose id is overlay, so the
   * overlay's own children are checked too.
   */
  @NonNull
  public final HomeStandardCardOverlayBreakFridayBinding overlay;

  @NonNull
  public final CardView packageCard;

  /**
   * Nested binding built by ProductTagItemBinding.bind from the productTagContainer child.
   */
  @NonNull
  public final ProductTagItemBinding productTagContainer;

  @NonNull
  public final Barrier standardCardImgBarrier;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvPackageDestination;

  @NonNull
  public final TextView tvPackageDuration;

  @NonNull
  public final TextView tvPackageFreeCancellation;

  @NonNull
  public final TextView tvPackageInCash;

  @NonNull
  public final TextView tvPackageInstallments;

  @NonNull
  public final TextView tvPackageOriginalPrice;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPlusTaxesPackageCard;

  @NonNull
  public final TextView txPackagePeople;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private HomeStandardCardPackageItemBinding(@NonNull CardView rootView, @NonNull Barrier barrierUnderLabels,
      @NonNull ConstraintLayout clSimpleCardTicket, @NonNull Barrier horizontalBarrier,
      @NonNull ImageCarouselView icvPackageCarousel, @NonNull ImageView ivPackageImage,
      @NonNull HomeStandardCardOverlayBreakFridayBinding overlay, @NonNull CardView packageCard,
      @NonNull ProductTagItemBinding productTagContainer, @NonNull Barrier standardCardImgBarrier,
      @NonNull TextView tvDiscountTag, @NonNull TextView tvPackageDestination,
      @NonNull TextView tvPackageDuration, @NonNull TextView tvPackageFreeCancellation,
      @NonNull TextView tvPackageInCash, @NonNull TextView tvPackageInstallments,
      @NonNull TextView tvPackageOriginalPrice, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPlusTaxesPackageCard,
      @NonNull TextView txPackagePeople) {
    this.rootView = rootView;
    this.barrierUnderLabels = barrierUnderLabels;
    this.clSimpleCardTicket = clSimpleCardTicket;
    this.horizontalBarrier = horizontalBarrier;
    this.icvPackageCarousel = icvPackageCarousel;
    this.ivPackageImage = ivPackageImage;
    this.overlay = overlay;
    this.packageCard = packageCard;
    this.productTagContainer = productTagContainer;
    this.standardCardImgBarrier = standardCardImgBarrier;
    this.tvDiscountTag = tvDiscountTag;
    this.tvPackageDestination = tvPackageDestination;
    this.tvPackageDuration = tvPackageDuration;
    this.tvPackageFreeCancellation = tvPackageFreeCancellation;
    this.tvPackageInCash = tvPackageInCash;
    this.tvPackageInstallments = tvPackageInstallments;
    this.tvPackageOriginalPrice = tvPackageOriginalPrice;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPlusTaxesPackageCard = tvPlusTaxesPackageCard;
    this.txPackagePeople = txPackagePeople;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static HomeStandardCardPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStandardCardPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; the parent only supplies layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_standard_card_package_item, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child makes bind throw even though the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child exists; otherwise it throws, and no partial
   * binding is built.
   */
  @NonNull
  public static HomeStandardCardPackageItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, which reports the id
    // still held. Reaching the return means all children were found.
    missingId: {
      id = R.id.barrierUnderLabels;
      Barrier barrierUnderLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierUnderLabels == null) {
        break missingId;
      }

      id = R.id.clSimpleCardTicket;
      ConstraintLayout clSimpleCardTicket = ViewBindings.findChildViewById(rootView, id);
      if (clSimpleCardTicket == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.icvPackageCarousel;
      ImageCarouselView icvPackageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (icvPackageCarousel == null) {
        break missingId;
      }

      id = R.id.ivPackageImage;
      ImageView ivPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // The overlay's own bind checks that layout's children, so a failure inside it throws from
      // that bind and not from the report below.
      HomeStandardCardOverlayBreakFridayBinding binding_overlay = HomeStandardCardOverlayBreakFridayBinding.bind(overlay);

      // No lookup here: packageCard is the root cast to CardView. A root of another type throws
      // ClassCastException at this point, after the earlier children were already found.
      CardView packageCard = (CardView) rootView;

      id = R.id.productTagContainer;
      View productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }
      // Same pattern as the overlay: the found view becomes a nested binding before the next
      // lookup.
      ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

      id = R.id.standardCardImgBarrier;
      Barrier standardCardImgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (standardCardImgBarrier == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvPackageDestination;
      TextView tvPackageDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDestination == null) {
        break missingId;
      }

      id = R.id.tvPackageDuration;
      TextView tvPackageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDuration == null) {
        break missingId;
      }

      id = R.id.tvPackageFreeCancellation;
      TextView tvPackageFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvPackageInCash;
      TextView tvPackageInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInCash == null) {
        break missingId;
      }

      id = R.id.tvPackageInstallments;
      TextView tvPackageInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInstallments == null) {
        break missingId;
      }

      id = R.id.tvPackageOriginalPrice;
      TextView tvPackageOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPlusTaxesPackageCard;
      TextView tvPlusTaxesPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusTaxesPackageCard == null) {
        break missingId;
      }

      id = R.id.txPackagePeople;
      TextView txPackagePeople = ViewBindings.findChildViewById(rootView, id);
      if (txPackagePeople == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and packageCard refer
      // to one view.
      return new HomeStandardCardPackageItemBinding((CardView) rootView, barrierUnderLabels,
          clSimpleCardTicket, horizontalBarrier, icvPackageCarousel, ivPackageImage, binding_overlay,
          packageCard, binding_productTagContainer, standardCardImgBarrier, tvDiscountTag,
          tvPackageDestination, tvPackageDuration, tvPackageFreeCancellation, tvPackageInCash,
          tvPackageInstallments, tvPackageOriginalPrice, tvPackagePrice, tvPackageTitle,
          tvPlusTaxesPackageCard, txPackagePeople);
    }
    // Lookups run in the order above, so only the first absent child is reported. If
    // tvPackagePrice and tvPackageTitle are both missing, id still holds R.id.tvPackagePrice and
    // the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, which concat appends to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
