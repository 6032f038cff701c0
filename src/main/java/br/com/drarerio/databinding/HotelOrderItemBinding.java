/*
 * Binds a hotel order card whose CardView root holds four included sub-layouts: a bottom section,
 * a header, an info block and a stay block. bind finds each include as a plain View and wraps it
 * in that include's own binding, so callers reach inner views through nested fields such as
 * hotelOrdemItemHeaderLayout. The root is exposed twice, through getRoot() and through cardView,
 * and both refer to the same object. Instances come only from inflate or bind; if any include is
 * missing, no binding is returned and the exception names that include's id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelOrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardHotelBottomLayoutBinding cardHotelBottomLayout;

  /**
   * Same object as rootView; bind passes the root for both parameters rather than looking this id
   * up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final HotelOrderItemHeaderLayoutBinding hotelOrdemItemHeaderLayout;

  @NonNull
  public final HotelOrderItemInfoLayoutBinding hotelOrdemItemInfoLayout;

  @NonNull
  public final HotelOrderItemStayLayoutBinding hotelOrdemItemStayLayout;

  private HotelOrderItemBinding(@NonNull CardView rootView,
      @NonNull CardHotelBottomLayoutBinding cardHotelBottomLayout,
      @NonNull CardView cardView,
      @NonNull HotelOrderItemHeaderLayoutBinding hotelOrdemItemHeaderLayout,
      @NonNull HotelOrderItemInfoLayoutBinding hotelOrdemItemInfoLayout,
      @NonNull HotelOrderItemStayLayoutBinding hotelOrdemItemStayLayout) {
    this.rootView = rootView;
    this.cardHotelBottomLayout = cardHotelBottomLayout;
    this.cardView = cardView;
    this.hotelOrdemItemHeaderLayout = hotelOrdemItemHeaderLayout;
    this.hotelOrdemItemInfoLayout = hotelOrdemItemInfoLayout;
    this.hotelOrdemItemStayLayout = hotelOrdemItemStayLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hotel_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cardHotelBottomLayout;
      View cardHotelBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHotelBottomLayout == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so its bind runs before the next include is
      // searched for; the order is bottom, header, info, stay.
      CardHotelBottomLayoutBinding binding_cardHotelBottomLayout = CardHotelBottomLayoutBinding.bind(cardHotelBottomLayout);

      id = R.id.hotelOrdemItemHeaderLayout;
      View hotelOrdemItemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrdemItemHeaderLayout == null) {
        break missingId;
      }
      HotelOrderItemHeaderLayoutBinding binding_hotelOrdemItemHeaderLayout = HotelOrderItemHeaderLayoutBinding.bind(hotelOrdemItemHeaderLayout);

      id = R.id.hotelOrdemItemInfoLayout;
      View hotelOrdemItemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrdemItemInfoLayout == null) {
        break missingId;
      }
      HotelOrderItemInfoLayoutBinding binding_hotelOrdemItemInfoLayout = HotelOrderItemInfoLayoutBinding.bind(hotelOrdemItemInfoLayout);

      id = R.id.hotelOrdemItemStayLayout;
      View hotelOrdemItemStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrdemItemStayLayout == null) {
        break missingId;
      }
      HotelOrderItemStayLayoutBinding binding_hotelOrdemItemStayLayout = HotelOrderItemStayLayoutBinding.bind(hotelOrdemItemStayLayout);

      // rootView is cast to CardView twice, once for the root field and once for cardView; a root
      // of another type throws ClassCastException.
      return new HotelOrderItemBinding((CardView) rootView, binding_cardHotelBottomLayout, (CardView) rootView, binding_hotelOrdemItemHeaderLayout, binding_hotelOrdemItemInfoLayout, binding_hotelOrdemItemStayLayout);
    }
    // id holds the include that was missing, for example R.id.hotelOrdemItemInfoLayout if the
    // bottom and header includes were found but the info include was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
