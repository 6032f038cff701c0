/*
 * Wraps the list_amenities_hotel layout, whose whole tree is a single TextView, also exposed as
 * tvHotelAmenities. bind has no children to look up, so it cannot fail on a missing ID. It only
 * rejects a null root and casts it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class ListAmenitiesHotelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHotelAmenities;

  private ListAmenitiesHotelBinding(@NonNull TextView rootView,
      @NonNull TextView tvHotelAmenities) {
    this.rootView = rootView;
    this.tvHotelAmenities = tvHotelAmenities;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAmenitiesHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAmenitiesHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_amenities_hotel, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAmenitiesHotelBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would reach the constructor.
    // The check fails early with the message rootView, even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException. On success, the root and
    // tvHotelAmenities are one object.
    TextView tvHotelAmenities = (TextView) rootView;

    return new ListAmenitiesHotelBinding((TextView) rootView, tvHotelAmenities);
  }
}
