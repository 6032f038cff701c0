/*
 * Binds the hotel-attribute row, a ConstraintLayout root holding one required text view. inflate
 * creates the row and forwards it to bind. bind builds the binding when the text view exists and
 * otherwise throws a NullPointerException carrying that view's resource name.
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

public final class AdapterHotelAttributeItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView tvHotelAttributes;

  private AdapterHotelAttributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotelAttributes) {
    this.rootView = rootView;
    this.tvHotelAttributes = tvHotelAttributes;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params come from a container and nothing is attached.
   */
  public static @NonNull AdapterHotelAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterHotelAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the row is added to it only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_hotel_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterHotelAttributeItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    missingId: {
      id = R.id.tvHotelAttributes;
      TextView tvHotelAttributes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHotelAttributes);
      if (tvHotelAttributes == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterHotelAttributeItemBinding((ConstraintLayout) rootView, tvHotelAttributes);
    }
    // id can only hold tvHotelAttributes at this point, since that is the single lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
