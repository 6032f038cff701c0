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

/**
 * Binds the views of the home_featured_card_ticket_item layout to typed fields. The CardView root
 * holds an image, a nested product tag, and texts for ticket name, duration, price, original
 * price, cash, installments, free cancellation and discount. inflate creates the root and passes
 * it to bind; bind may also be called on a root inflated elsewhere. bind fetches each child in a
 * fixed order, reuses the root as cardTicket, and turns the tag container into a
 * ProductTagItemBinding. The binding is built only when all lookups succeed; otherwise the first
 * absent id is thrown.
 */
public final class HomeFeaturedCardTicketItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  /**
   * Not a separate child: bind assigns the root to it, so it is identical to getRoot().
   */
  @NonNull
  public final CardView cardTicket;

  @NonNull
  public final ConstraintLayout clFeaturedCardTicket;

  @NonNull
  public final ImageView ivImage;

  /**
   * A nested binding over the tag container view, so its inner views are accessed through this
   * object.
   */
  @NonNull
  public final ProductTagItemBinding productTagContainer;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvTicketDuration;

  @NonNull
  public final TextView tvTicketFreeCancellation;

  @NonNull
  public final TextView tvTicketInCash;

  @NonNull
  public final TextView tvTicketInstallments;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketOriginalPrice;

  @NonNull
  public final TextView tvTicketPrice;

  /**
   * Private; bind is the only caller. With a run of TextView parameters, argument order at that
   * call is the only thing tying each text to its field.
   */
  private HomeFeaturedCardTicketItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierHorizontal, @NonNull CardView cardTicket,
      @NonNull ConstraintLayout clFeaturedCardTicket, @NonNull ImageView ivImage,
      @NonNull ProductTagItemBinding productTagContainer, @NonNull TextView tvDiscountTag,
      @NonNull TextView tvTicketDuration, @NonNull TextView tvTicketFreeCancellation,
      @NonNull TextView tvTicketInCash, @NonNull TextView tvTicketInstallments,
      @NonNull TextView tvTicketName, @NonNull TextView tvTicketOriginalPrice,
      @NonNull TextView tvTicketPrice) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.cardTicket = cardTicket;
    this.clFeaturedCardTicket = clFeaturedCardTicket;
    this.ivImage = ivImage;
    this.productTagContainer = productTagContainer;
    this.tvDiscountTag = tvDiscountTag;
    this.tvTicketDuration = tvTicketDuration;
    this.tvTicketFreeCancellation = tvTicketFreeCancellation;
    this.tvTicketInCash = tvTicketInCash;
    this.tvTicketInstallments = tvTicketInstallments;
    this.tvTicketName = tvTicketName;
    this.tvTicketOriginalPrice = tvTicketOriginalPrice;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedCardTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached root whose layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedCardTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching happens through
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_featured_card_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedCardTicketItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      // The root doubles as cardTicket, so it is cast rather than looked up; a non-CardView root
      // throws ClassCastException.
      CardView cardTicket = (CardView) rootView;

      id = R.id.clFeaturedCardTicket;
      ConstraintLayout clFeaturedCardTicket = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeaturedCardTicket == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      // Kept as a plain View because it is only passed to ProductTagItemBinding.bind.
      View productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }
      // Called only once the view is known to be non-null. An exception from it leaves bind before
      // the remaining text views are checked.
      ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvTicketDuration;
      TextView tvTicketDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDuration == null) {
        break missingId;
      }

      id = R.id.tvTicketFreeCancellation;
      TextView tvTicketFreeCancellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvTicketInCash;
      TextView tvTicketInCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInCash == null) {
        break missingId;
      }

      id = R.id.tvTicketInstallments;
      TextView tvTicketInstallments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInstallments == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTicketOriginalPrice;
      TextView tvTicketOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and cardTicket are the same object.
      return new HomeFeaturedCardTicketItemBinding((CardView) rootView, barrierHorizontal,
          cardTicket, clFeaturedCardTicket, ivImage, binding_productTagContainer, tvDiscountTag,
          tvTicketDuration, tvTicketFreeCancellation, tvTicketInCash, tvTicketInstallments,
          tvTicketName, tvTicketOriginalPrice, tvTicketPrice);
    }
    // Only a break leads here, with id set to the failed lookup; a layout without tvTicketName
    // passes nine checks, stops there, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
