/*
 * Binds the taxes layout, a ConstraintLayout root holding one required TextView, hotelTaxes. Both
 * inflate overloads end in bind, which finds that view once and keeps it for the life of the
 * binding.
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

public final class HotelDetailTaxesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelTaxes;

  private HotelDetailTaxesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelTaxes) {
    this.rootView = rootView;
    this.hotelTaxes = hotelTaxes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailTaxesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view comes back detached, and layout params set on its root
    // in the layout file are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailTaxesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params; attaching is done by hand below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_detail_taxes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailTaxesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If hotelTaxes is absent the break skips the constructor, so no partly built binding is
    // returned; the exception below names the missing id.
    missingId: {
      id = R.id.hotelTaxes;
      TextView hotelTaxes = ViewBindings.findChildViewById(rootView, id);
      if (hotelTaxes == null) {
        break missingId;
      }

      return new HotelDetailTaxesLayoutBinding((ConstraintLayout) rootView, hotelTaxes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
