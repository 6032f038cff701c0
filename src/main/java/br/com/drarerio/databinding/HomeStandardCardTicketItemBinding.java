/*
 * Wraps the views of the home_standard_card_ticket_item layout in typed final fields. Both inflate
 * methods build the layout detached, attach it only on request, and pass the root to bind. bind
 * finds each required child by id in a fixed order and turns productTagContainer into a nested
 * binding. It then hands everything to the private constructor. The root must be a CardView:
 * ticketCard is that root cast, not a separate child. The first child not found ends the lookups
 * with a NullPointerException naming its resource.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;

public final class HomeStandardCardTicketItemBinding implements ViewBinding {
  /**
   * Same object as ticketCard; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageCarouselView icvTicketCarousel;

  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final ImageView ivTicketImage;

  /**
   * Only the view is found here; nothing in the binding fills this list.
   */
  @NonNull
  public final ListView lvTicketAmenities;

  /**
   * Built by ProductTagItemBinding.bind from the child with that id, so that layout's children are
   * required as well.
   */
  @NonNull
  public final ProductTagItemBinding productTagContainer;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvStandardCardTicketInCash;

  @NonNull
  public final TextView tvTicketDestination;

  @NonNull
  public final TextView tvTicketDuration;

  @NonNull
  public final TextView tvTicketFreeCancellation;

  @NonNull
  public final TextView tvTicketInstallments;

  @NonNull
  public final TextView tvTicketOriginalPrice;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Private; bind is the only place that creates instances, after every lookup has succeeded.
   */
  private HomeStandardCardTicketItemBinding(@NonNull CardView rootView,
      @NonNull ImageCarouselView icvTicketCarousel, @NonNull Barrier imgBarrier,
      @NonNull ImageView ivTicketImage, @NonNull ListView lvTicketAmenities,
      @NonNull ProductTagItemBinding productTagContainer, @NonNull CardView ticketCard,
      @NonNull TextView tvDiscountTag, @NonNull TextView tvStandardCardTicketInCash,
      @NonNull TextView tvTicketDestination, @NonNull TextView tvTicketDuration,
      @NonNull TextView tvTicketFreeCancellation, @NonNull TextView tvTicketInstallments,
      @NonNull TextView tvTicketOriginalPrice, @NonNull TextView tvTicketPrice,
      @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.icvTicketCarousel = icvTicketCarousel;
    this.imgBarrier = imgBarrier;
    this.ivTicketImage = ivTicketImage;
    this.lvTicketAmenities = lvTicketAmenities;
    this.productTagContainer = productTagContainer;
    this.ticketCard = ticketCard;
    this.tvDiscountTag = tvDiscountTag;
    this.tvStandardCardTicketInCash = tvStandardCardTicketInCash;
    this.tvTicketDestination = tvTicketDestination;
    this.tvTicketDuration = tvTicketDuration;
    this.tvTicketFreeCancellation = tvTicketFreeCancellation;
    this.tvTicketInstallments = tvTicketInstallments;
    this.tvTicketOriginalPrice = tvTicketOriginalPrice;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStandardCardTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStandardCardTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching; the parent only supplies layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.home_standard_card_ticket_item, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HomeStandardCardTicketItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the reporting code, with id still set to the
    // child that was absent.
    missingId: {
      id = R.id.icvTicketCarousel;
      ImageCarouselView icvTicketCarousel = ViewBindings.findChildViewById(rootView, id);
      if (icvTicketCarousel == null) {
        break missingId;
      }

      id = R.id.imgBarrier;
      Barrier imgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrier == null) {
        break missingId;
      }

      id = R.id.ivTicketImage;
      ImageView ivTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketImage == null) {
        break missingId;
      }

      id = R.id.lvTicketAmenities;
      ListView lvTicketAmenities = ViewBindings.findChildViewById(rootView, id);
      if (lvTicketAmenities == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      View productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }
      // The nested bind checks its own children, so a failure there throws from inside that call
      // instead of reaching the report below.
      ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

      // Casts the root rather than searching for it; a root that is not a CardView throws
      // ClassCastException here, after the first five lookups have run.
      CardView ticketCard = (CardView) rootView;

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      // This child sits between the discount tag and the destination in the lookup order, so it is
      // reported ahead of every tvTicket child when several are missing.
      id = R.id.tvStandardCardTicketInCash;
      TextView tvStandardCardTicketInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCardTicketInCash == null) {
        break missingId;
      }

      id = R.id.tvTicketDestination;
      TextView tvTicketDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDestination == null) {
        break missingId;
      }

      id = R.id.tvTicketDuration;
      TextView tvTicketDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDuration == null) {
        break missingId;
      }

      id = R.id.tvTicketFreeCancellation;
      TextView tvTicketFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvTicketInstallments;
      TextView tvTicketInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInstallments == null) {
        break missingId;
      }

      id = R.id.tvTicketOriginalPrice;
      TextView tvTicketOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and ticketCard hold one view.
      return new HomeStandardCardTicketItemBinding((CardView) rootView, icvTicketCarousel, imgBarrier,
          ivTicketImage, lvTicketAmenities, binding_productTagContainer, ticketCard, tvDiscountTag,
          tvStandardCardTicketInCash, tvTicketDestination, tvTicketDuration,
          tvTicketFreeCancellation, tvTicketInstallments, tvTicketOriginalPrice, tvTicketPrice,
          tvTicketTitle);
    }
    // Example: if lvTicketAmenities and tvTicketTitle are both absent, the loop stops at
    // lvTicketAmenities, and getResourceName turns that id into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
