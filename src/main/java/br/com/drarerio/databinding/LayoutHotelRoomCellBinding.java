/*
 * Wraps one inflated hotel room cell, whose root is a CardView, and keeps direct references to its
 * named child views so callers do not need repeated lookups. Either inflate overload builds the
 * tree from the layout_hotel_room_cell resource and hands it to bind. bind resolves every child by
 * resource ID and calls the private constructor only after all of them are found, so an instance
 * exists only when every reference is set. bind also accepts a tree inflated elsewhere. A failed
 * lookup ends bind with an exception naming the absent ID. Nothing is kept in static state, so
 * each call returns an independent object.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;

public final class LayoutHotelRoomCellBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind passes the root view for both constructor parameters;
   * getRoot() and cardView therefore refer to one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView freeCancelHotelTextView;

  @NonNull
  public final TextView hotelMoreDetails;

  @NonNull
  public final TextView hotelRoomNameTextView;

  @NonNull
  public final LinearLayout hotelSelectRoomButton;

  @NonNull
  public final ImageCarouselView icvHotelRoomCarousel;

  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final ImageView ivHotelRoomImageView;

  @NonNull
  public final ImageView ivHotelSelectRoomButton;

  @NonNull
  public final TextView roomPriceTextView;

  @NonNull
  public final RecyclerView rvHotelAttribute;

  @NonNull
  public final TextView tagViewGroup;

  @NonNull
  public final TextView taxTitleTextView;

  @NonNull
  public final TextView tvHotelRoomInCash;

  @NonNull
  public final TextView tvHotelRoomInstallments;

  @NonNull
  public final TextView tvHotelSelectRoomButton;

  @NonNull
  public final TextView txItemLabel;

  private LayoutHotelRoomCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull TextView freeCancelHotelTextView,
      @NonNull TextView hotelMoreDetails, @NonNull TextView hotelRoomNameTextView,
      @NonNull LinearLayout hotelSelectRoomButton, @NonNull ImageCarouselView icvHotelRoomCarousel,
      @NonNull Barrier imgBarrier, @NonNull ImageView ivHotelRoomImageView,
      @NonNull ImageView ivHotelSelectRoomButton, @NonNull TextView roomPriceTextView,
      @NonNull RecyclerView rvHotelAttribute, @NonNull TextView tagViewGroup,
      @NonNull TextView taxTitleTextView, @NonNull TextView tvHotelRoomInCash,
      @NonNull TextView tvHotelRoomInstallments, @NonNull TextView tvHotelSelectRoomButton,
      @NonNull TextView txItemLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.freeCancelHotelTextView = freeCancelHotelTextView;
    this.hotelMoreDetails = hotelMoreDetails;
    this.hotelRoomNameTextView = hotelRoomNameTextView;
    this.hotelSelectRoomButton = hotelSelectRoomButton;
    this.icvHotelRoomCarousel = icvHotelRoomCarousel;
    this.imgBarrier = imgBarrier;
    this.ivHotelRoomImageView = ivHotelRoomImageView;
    this.ivHotelSelectRoomButton = ivHotelSelectRoomButton;
    this.roomPriceTextView = roomPriceTextView;
    this.rvHotelAttribute = rvHotelAttribute;
    this.tagViewGroup = tagViewGroup;
    this.taxTitleTextView = taxTitleTextView;
    this.tvHotelRoomInCash = tvHotelRoomInCash;
    this.tvHotelRoomInstallments = tvHotelRoomInstallments;
    this.tvHotelSelectRoomButton = tvHotelSelectRoomButton;
    this.txItemLabel = txItemLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView rather than View, narrowing the ViewBinding return type so callers can use
    // card methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutHotelRoomCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelRoomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot stays false so that inflate returns the cell itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_hotel_room_cell, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelRoomCellBinding bind(@NonNull View rootView) {
    // The first required child that cannot be found is reported by its resource name.
    int id;
    // Each lookup writes its resource ID into id before searching, so breaking out of this block
    // leaves id holding exactly the ID that was not found. The block never falls through, because
    // its last statement returns. Example: if freeCancelHotelTextView is found but
    // hotelMoreDetails is not, id equals R.id.hotelMoreDetails when the break runs, and no later
    // view is searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-ID exception.
      CardView cardView = (CardView) rootView;

      id = R.id.card_view2;
      // Lookups run in field order, and the first null decides the reported name even when later
      // views are also absent.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.freeCancelHotelTextView;
      TextView freeCancelHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeCancelHotelTextView == null) {
        break missingId;
      }

      id = R.id.hotelMoreDetails;
      TextView hotelMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (hotelMoreDetails == null) {
        break missingId;
      }

      id = R.id.hotelRoomNameTextView;
      TextView hotelRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.hotelSelectRoomButton;
      LinearLayout hotelSelectRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (hotelSelectRoomButton == null) {
        break missingId;
      }

      id = R.id.icvHotelRoomCarousel;
      ImageCarouselView icvHotelRoomCarousel = ViewBindings.findChildViewById(rootView, id);
      if (icvHotelRoomCarousel == null) {
        break missingId;
      }

      id = R.id.imgBarrier;
      Barrier imgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrier == null) {
        break missingId;
      }

      id = R.id.ivHotelRoomImageView;
      ImageView ivHotelRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelRoomImageView == null) {
        break missingId;
      }

      id = R.id.ivHotelSelectRoomButton;
      ImageView ivHotelSelectRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelSelectRoomButton == null) {
        break missingId;
      }

      id = R.id.roomPriceTextView;
      TextView roomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTextView == null) {
        break missingId;
      }

      id = R.id.rvHotelAttribute;
      RecyclerView rvHotelAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvHotelAttribute == null) {
        break missingId;
      }

      id = R.id.tag_view_group;
      TextView tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.taxTitleTextView;
      TextView taxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvHotelRoomInCash;
      TextView tvHotelRoomInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRoomInCash == null) {
        break missingId;
      }

      id = R.id.tvHotelRoomInstallments;
      TextView tvHotelRoomInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRoomInstallments == null) {
        break missingId;
      }

      id = R.id.tvHotelSelectRoomButton;
      TextView tvHotelSelectRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelSelectRoomButton == null) {
        break missingId;
      }

      id = R.id.txItemLabel;
      TextView txItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txItemLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter and also passed in as cardView, so both
      // fields hold the same view.
      return new LayoutHotelRoomCellBinding((CardView) rootView, cardView, cardView2,
          freeCancelHotelTextView, hotelMoreDetails, hotelRoomNameTextView, hotelSelectRoomButton,
          icvHotelRoomCarousel, imgBarrier, ivHotelRoomImageView, ivHotelSelectRoomButton,
          roomPriceTextView, rvHotelAttribute, tagViewGroup, taxTitleTextView, tvHotelRoomInCash,
          tvHotelRoomInstallments, tvHotelSelectRoomButton, txItemLabel);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, and callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
