/*
 * Binds hotel_detail_map_layout, a LinearLayout root with an address TextView, a map ImageView and
 * a label TextView, into typed fields. inflate creates the tree and attaches it only when asked.
 * bind resolves hotel_address, imgMap and place_label_text_view in that order and returns a
 * binding only if all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final TextView placeLabelTextView;

  private HotelDetailMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelAddress, @NonNull ImageView imgMap,
      @NonNull TextView placeLabelTextView) {
    this.rootView = rootView;
    this.hotelAddress = hotelAddress;
    this.imgMap = imgMap;
    this.placeLabelTextView = placeLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.hotel_detail_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours use underscores, which affects the name shown if
      // it is missing.
      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.place_label_text_view;
      TextView placeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeLabelTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new HotelDetailMapLayoutBinding((LinearLayout) rootView, hotelAddress, imgMap,
          placeLabelTextView);
    }
    // Reports only the first missing id, e.g. hotel_address when both it and imgMap are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
