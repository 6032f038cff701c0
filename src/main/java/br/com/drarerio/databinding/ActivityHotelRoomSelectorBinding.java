/*
 * Gives typed access to the views of the activity_hotel_room_selector layout, a RelativeLayout
 * screen with a toolbar sub-binding, a scrolling area with a RecyclerView, a footer, price and
 * parcel text views and a button. The inflate overloads inflate the layout and pass its root to
 * bind, which checks each required child by ID and builds the instance. Lookups run in a fixed
 * order, and the first missing view stops binding with a NullPointerException naming that ID. A
 * returned binding therefore holds a non-null reference for every field.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityHotelRoomSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HotelRoomsToolbarBinding hotelRoomToolbar;

  @NonNull
  public final RelativeLayout incentiveTextView;

  @NonNull
  public final TextView itemLabelTextView;

  @NonNull
  public final FrameLayout linearFooter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView roomTotalParcel;

  @NonNull
  public final TextView roomTotalPrice;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final Button seeTotalButton;

  @NonNull
  public final TextView tvRoomSelectorInCash;

  /**
   * Private so that instances come only through bind, after every view has been found.
   */
  private ActivityHotelRoomSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelRoomsToolbarBinding hotelRoomToolbar,
      @NonNull RelativeLayout incentiveTextView, @NonNull TextView itemLabelTextView,
      @NonNull FrameLayout linearFooter, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView roomTotalParcel, @NonNull TextView roomTotalPrice,
      @NonNull RecyclerView roomsRecyclerView, @NonNull Button seeTotalButton,
      @NonNull TextView tvRoomSelectorInCash) {
    this.rootView = rootView;
    this.hotelRoomToolbar = hotelRoomToolbar;
    this.incentiveTextView = incentiveTextView;
    this.itemLabelTextView = itemLabelTextView;
    this.linearFooter = linearFooter;
    this.nestedScrollView = nestedScrollView;
    this.roomTotalParcel = roomTotalParcel;
    this.roomTotalPrice = roomTotalPrice;
    this.roomsRecyclerView = roomsRecyclerView;
    this.seeTotalButton = seeTotalButton;
    this.tvRoomSelectorInCash = tvRoomSelectorInCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelRoomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelRoomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means that when attachToParent is true,
    // parent must be non-null, and the layout parameters still come from parent during inflation.
    View root = inflater.inflate(R.layout.activity_hotel_room_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelRoomSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block acts as a single exit for all failed lookups; id keeps the last ID tried,
    // and that is the one reported.
    missingId: {
      id = R.id.hotel_room_toolbar;
      View hotelRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomToolbar == null) {
        break missingId;
      }
      // hotel_room_toolbar is an included layout, so it gets its own binding, and
      // HotelRoomsToolbarBinding.bind may fail with its own missing-view error before the checks
      // below run.
      HotelRoomsToolbarBinding binding_hotelRoomToolbar = HotelRoomsToolbarBinding.bind(hotelRoomToolbar);

      // Lookups run in declaration order, so only the first missing view is reported; with both
      // roomTotalPrice and seeTotalButton absent, the message names roomTotalPrice.
      id = R.id.incentiveTextView;
      RelativeLayout incentiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTextView == null) {
        break missingId;
      }

      id = R.id.item_label_text_view;
      TextView itemLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTextView == null) {
        break missingId;
      }

      id = R.id.linear_footer;
      FrameLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.roomTotalParcel;
      TextView roomTotalParcel = ViewBindings.findChildViewById(rootView, id);
      if (roomTotalParcel == null) {
        break missingId;
      }

      id = R.id.roomTotalPrice;
      TextView roomTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomTotalPrice == null) {
        break missingId;
      }

      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeTotalButton;
      Button seeTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (seeTotalButton == null) {
        break missingId;
      }

      id = R.id.tvRoomSelectorInCash;
      TextView tvRoomSelectorInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSelectorInCash == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityHotelRoomSelectorBinding((RelativeLayout) rootView, binding_hotelRoomToolbar,
          incentiveTextView, itemLabelTextView, linearFooter, nestedScrollView, roomTotalParcel,
          roomTotalPrice, roomsRecyclerView, seeTotalButton, tvRoomSelectorInCash);
    }
    // Resolves the numeric ID to its resource name so the exception text reads as a layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
