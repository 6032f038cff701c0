/*
 * Binds one room item layout: a LinearLayout root with a single required TextView, roomTitleTv.
 * Callers either inflate it, which creates the view detached and then binds it, or call bind on a
 * root they already have; bind finds the TextView once and the binding keeps it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomTitleTv;

  private HotelDetailRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomTitleTv) {
    this.rootView = rootView;
    this.roomTitleTv = roomTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the manual addView below means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding R.id.roomTitleTv, and the lines after the
    // block turn it into the exception message; no partly built binding is returned.
    missingId: {
      id = R.id.roomTitleTv;
      TextView roomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTv == null) {
        break missingId;
      }

      return new HotelDetailRoomItemBinding((LinearLayout) rootView, roomTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
