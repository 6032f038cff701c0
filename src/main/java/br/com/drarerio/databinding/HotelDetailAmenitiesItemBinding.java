/*
 * Binds hotel_detail_amenities_item, a ConstraintLayout root holding a BlackFridayOfferView and a
 * TextView, into typed fields. inflate creates the tree, and bind checks bannerBlackFriday first,
 * then text. bind either throws with the first missing id's name or returns a binding holding both
 * views.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.BlackFridayOfferView;

public final class HotelDetailAmenitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind: a layout without this view fails binding even if text is present.
   */
  @NonNull
  public final BlackFridayOfferView bannerBlackFriday;

  @NonNull
  public final TextView text;

  private HotelDetailAmenitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackFridayOfferView bannerBlackFriday, @NonNull TextView text) {
    this.rootView = rootView;
    this.bannerBlackFriday = bannerBlackFriday;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the caller's attachToParent decides whether addView runs, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_amenities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailAmenitiesItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bannerBlackFriday;
      BlackFridayOfferView bannerBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlackFriday == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HotelDetailAmenitiesItemBinding((ConstraintLayout) rootView, bannerBlackFriday,
          text);
    }
    // If both views are missing, only bannerBlackFriday is reported, because its check runs first
    // and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
