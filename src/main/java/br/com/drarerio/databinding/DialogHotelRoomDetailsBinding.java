/*
 * Wraps the inflated dialog_hotel_room_details layout and exposes its eleven child views as typed
 * final fields, so callers never look them up by ID themselves. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves each required child in a fixed order, and the
 * private constructor stores them only when every lookup succeeds. If any child is absent, bind
 * throws a NullPointerException naming the missing resource, so a layout edit that drops or
 * renames an ID fails as soon as the binding is created rather than later when the field is used.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;

public final class DialogHotelRoomDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot; bind casts
   * whatever view it receives to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageCarouselView hotelRoomCarousel;

  @NonNull
  public final ImageView hotelRoomImageView;

  @NonNull
  public final LinearLayout linearAmenities;

  @NonNull
  public final LinearLayout linearInfoRoom;

  @NonNull
  public final ScrollView mObservableScrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txCancelation;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txInfoRoom;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogHotelRoomDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btClose,
      @NonNull CardView cardView, @NonNull ImageCarouselView hotelRoomCarousel,
      @NonNull ImageView hotelRoomImageView, @NonNull LinearLayout linearAmenities,
      @NonNull LinearLayout linearInfoRoom, @NonNull ScrollView mObservableScrollView,
      @NonNull TextView titleTextView, @NonNull TextView txCancelation,
      @NonNull TextView txDescription, @NonNull TextView txInfoRoom) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.cardView = cardView;
    this.hotelRoomCarousel = hotelRoomCarousel;
    this.hotelRoomImageView = hotelRoomImageView;
    this.linearAmenities = linearAmenities;
    this.linearInfoRoom = linearInfoRoom;
    this.mObservableScrollView = mObservableScrollView;
    this.titleTextView = titleTextView;
    this.txCancelation = txCancelation;
    this.txDescription = txDescription;
    this.txInfoRoom = txInfoRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static DialogHotelRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so a non-null parent
    // only supplies layout params unless attachToParent is true; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hotel_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelRoomDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the ID that was not found for the error message below.
    missingId: {
      // Lookups run in this order and the first miss ends the search; for example, if card_view is
      // absent, id ends as R.id.card_view and the btClose already found is discarded.
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, R.id.btClose);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hotelRoomCarousel;
      ImageCarouselView hotelRoomCarousel = ViewBindings.findChildViewById(rootView, R.id.hotelRoomCarousel);
      if (hotelRoomCarousel == null) {
        break missingId;
      }

      id = R.id.hotelRoomImageView;
      ImageView hotelRoomImageView = ViewBindings.findChildViewById(rootView, R.id.hotelRoomImageView);
      if (hotelRoomImageView == null) {
        break missingId;
      }

      id = R.id.linearAmenities;
      LinearLayout linearAmenities = ViewBindings.findChildViewById(rootView, R.id.linearAmenities);
      if (linearAmenities == null) {
        break missingId;
      }

      id = R.id.linearInfoRoom;
      LinearLayout linearInfoRoom = ViewBindings.findChildViewById(rootView, R.id.linearInfoRoom);
      if (linearInfoRoom == null) {
        break missingId;
      }

      id = R.id.mObservableScrollView;
      ScrollView mObservableScrollView = ViewBindings.findChildViewById(rootView, R.id.mObservableScrollView);
      if (mObservableScrollView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txCancelation;
      TextView txCancelation = ViewBindings.findChildViewById(rootView, R.id.txCancelation);
      if (txCancelation == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = ViewBindings.findChildViewById(rootView, R.id.txDescription);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txInfoRoom;
      TextView txInfoRoom = ViewBindings.findChildViewById(rootView, R.id.txInfoRoom);
      if (txInfoRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root passed in is
      // not a RelativeLayout.
      return new DialogHotelRoomDetailsBinding((RelativeLayout) rootView, btClose, cardView,
          hotelRoomCarousel, hotelRoomImageView, linearAmenities, linearInfoRoom,
          mObservableScrollView, titleTextView, txCancelation, txDescription, txInfoRoom);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // "package:type/name" form so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
