/*
 * Wraps the hotel_detail_card_hosting_unavailable layout, whose only bound view is its CardView
 * root. bind does no child lookup: it casts the root and stores it in both rootView and
 * cardHostingUnavailable.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class HotelDetailCardHostingUnavailableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final CardView cardHostingUnavailable;

  private HotelDetailCardHostingUnavailableBinding(@NonNull CardView rootView,
      @NonNull CardView cardHostingUnavailable) {
    this.rootView = rootView;
    this.cardHostingUnavailable = cardHostingUnavailable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailCardHostingUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailCardHostingUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, so bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.hotel_detail_card_hosting_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailCardHostingUnavailableBinding bind(@NonNull View rootView) {
    // An explicit runtime check in addition to the @NonNull annotation, since the annotation alone
    // does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails here with ClassCastException.
    CardView cardView = (CardView) rootView;

    return new HotelDetailCardHostingUnavailableBinding((CardView) rootView, cardView);
  }
}
