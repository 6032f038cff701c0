/*
 * Binds a toolbar layout whose root is a Toolbar holding three text views: dates, a title and a
 * rooms/people summary. inflate creates the Toolbar detached, adds it to a parent only on request,
 * and passes it to bind, which finds each text view once and keeps the references.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelRoomsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView hotelRoomToolbarTitle;

  @NonNull
  public final TextView roomsPeople;

  private HotelRoomsToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView datesText,
      @NonNull TextView hotelRoomToolbarTitle,
      @NonNull TextView roomsPeople) {
    this.rootView = rootView;
    this.datesText = datesText;
    this.hotelRoomToolbarTitle = hotelRoomToolbarTitle;
    this.roomsPeople = roomsPeople;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelRoomsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelRoomsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a real parent keeps the parent's layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_rooms_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelRoomsToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      // The lookup id is hotel_room_toolbar_title while the field is hotelRoomToolbarTitle: the
      // field name is the id with the underscores removed and each following letter capitalised.
      id = R.id.hotel_room_toolbar_title;
      TextView hotelRoomToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomToolbarTitle == null) {
        break missingId;
      }

      id = R.id.roomsPeople;
      TextView roomsPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomsPeople == null) {
        break missingId;
      }

      // The root cast targets the androidx Toolbar; a root of another class, including the
      // platform android.widget.Toolbar, throws ClassCastException.
      return new HotelRoomsToolbarBinding((Toolbar) rootView, datesText, hotelRoomToolbarTitle, roomsPeople);
    }
    // If datesText is missing, id is still R.id.datesText, so the message names it even when the
    // later two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
