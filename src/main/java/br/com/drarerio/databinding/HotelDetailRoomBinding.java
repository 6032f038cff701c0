/*
 * Binds the room detail layout, whose LinearLayout root holds one required LinearLayout child,
 * contentDetailRoom. Both inflate overloads build the layout without attaching it and then call
 * bind, which looks up the child once and keeps the reference for the life of the binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentDetailRoom;

  private HotelDetailRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDetailRoom) {
    this.rootView = rootView;
    this.contentDetailRoom = contentDetailRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually only when asked; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_detail_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup so that, if contentDetailRoom is absent, the code after the
    // block can report its resource name in the exception.
    missingId: {
      id = R.id.contentDetailRoom;
      LinearLayout contentDetailRoom = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailRoom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new HotelDetailRoomBinding((LinearLayout) rootView, contentDetailRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
