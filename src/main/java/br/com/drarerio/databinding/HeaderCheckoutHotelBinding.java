/*
 * Binds the header_checkout_hotel layout to typed fields for a CardView, a nested
 * ConstraintLayout, an ImageView and six text views. It also exposes the ConstraintLayout root
 * both through getRoot and as headerHotelGroupConstraintLayout. bind is the only source of
 * instances: the inflate overloads inflate the layout and delegate to it, and it looks up nine
 * children in a fixed order, throwing on the first absent one. ccHeaderHotel is a separate child
 * found by id, distinct from the root.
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

public final class HeaderCheckoutHotelBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot and headerHotelGroupConstraintLayout
   * both return this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout located by id, not the root; it must exist under the root or bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout ccHeaderHotel;

  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final TextView daysLeftToTravelTextView;

  @NonNull
  public final ConstraintLayout headerHotelGroupConstraintLayout;

  @NonNull
  public final TextView hotelCheckinTextView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView txChildren;

  @NonNull
  public final TextView txDays;

  @NonNull
  public final TextView txPeople;

  private HeaderCheckoutHotelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHeaderHotel, @NonNull CardView cvHotel,
      @NonNull TextView daysLeftToTravelTextView,
      @NonNull ConstraintLayout headerHotelGroupConstraintLayout,
      @NonNull TextView hotelCheckinTextView, @NonNull TextView hotelNameTextView,
      @NonNull ImageView productImage, @NonNull TextView txChildren, @NonNull TextView txDays,
      @NonNull TextView txPeople) {
    this.rootView = rootView;
    this.ccHeaderHotel = ccHeaderHotel;
    this.cvHotel = cvHotel;
    this.daysLeftToTravelTextView = daysLeftToTravelTextView;
    this.headerHotelGroupConstraintLayout = headerHotelGroupConstraintLayout;
    this.hotelCheckinTextView = hotelCheckinTextView;
    this.hotelNameTextView = hotelNameTextView;
    this.productImage = productImage;
    this.txChildren = txChildren;
    this.txDays = txDays;
    this.txPeople = txPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCheckoutHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckoutHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so bind gets the layout's own root; the
    // addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_checkout_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCheckoutHotelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and skips the constructor below; since id is reassigned just
    // before each search, it then identifies the missing view.
    missingId: {
      id = R.id.ccHeaderHotel;
      ConstraintLayout ccHeaderHotel = ViewBindings.findChildViewById(rootView, id);
      if (ccHeaderHotel == null) {
        break missingId;
      }

      id = R.id.cvHotel;
      CardView cvHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvHotel == null) {
        break missingId;
      }

      id = R.id.daysLeftToTravelTextView;
      TextView daysLeftToTravelTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftToTravelTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, so it adds no lookup and no null check; a root of another
      // type throws a ClassCastException here.
      ConstraintLayout headerHotelGroupConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.hotelCheckinTextView;
      TextView hotelCheckinTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckinTextView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The last three text views are checked in the order txChildren, txDays, txPeople; with
      // txDays and txPeople both absent, the message names txDays.
      id = R.id.txChildren;
      TextView txChildren = ViewBindings.findChildViewById(rootView, id);
      if (txChildren == null) {
        break missingId;
      }

      id = R.id.txDays;
      TextView txDays = ViewBindings.findChildViewById(rootView, id);
      if (txDays == null) {
        break missingId;
      }

      id = R.id.txPeople;
      TextView txPeople = ViewBindings.findChildViewById(rootView, id);
      if (txPeople == null) {
        break missingId;
      }

      return new HeaderCheckoutHotelBinding((ConstraintLayout) rootView, ccHeaderHotel, cvHotel,
          daysLeftToTravelTextView, headerHotelGroupConstraintLayout, hotelCheckinTextView,
          hotelNameTextView, productImage, txChildren, txDays, txPeople);
    }
    // Maps the id to a resource name for the exception, for example one ending ":id/cvHotel" when
    // the CardView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
