/*
 * Binds the hotel_detail_amenities layout, a LinearLayout root with one RecyclerView, into a typed
 * holder; inflate creates the views and bind checks that the amenities_list child exists before
 * building the holder.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailAmenitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amenitiesList;

  private HotelDetailAmenitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amenitiesList) {
    this.rootView = rootView;
    this.amenitiesList = amenitiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.hotel_detail_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailAmenitiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.amenities_list;
      RecyclerView amenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HotelDetailAmenitiesBinding((LinearLayout) rootView, amenitiesList);
    }
    // Reachable only when amenities_list is not found; the message carries that id's full resource
    // name, in the package:id/amenities_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
