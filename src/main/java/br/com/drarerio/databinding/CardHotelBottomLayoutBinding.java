/*
 * Binds the card_hotel_bottom_layout layout, a LinearLayout row of three buttons. inflate creates
 * the views and passes the root to bind. bind finds each button by id, casts the root, and returns
 * the binding; a missing button stops it with a NullPointerException that names that button's id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CardHotelBottomLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btCancellationStatus;

  public final Button btGps;

  public final Button btSeeDetail;

  /**
   * The root row itself, not a child: bind stores the same LinearLayout here and in rootView.
   */
  public final LinearLayout clVoucherHotelBottomButtons;

  private CardHotelBottomLayoutBinding(LinearLayout rootView,
      Button btCancellationStatus, Button btGps, Button btSeeDetail,
      LinearLayout clVoucherHotelBottomButtons) {
    this.rootView = rootView;
    this.btCancellationStatus = btCancellationStatus;
    this.btGps = btGps;
    this.btSeeDetail = btSeeDetail;
    this.clVoucherHotelBottomButtons = clVoucherHotelBottomButtons;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardHotelBottomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardHotelBottomLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the row root is returned; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.card_hotel_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardHotelBottomLayoutBinding bind(View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      // Buttons are checked in the order btCancellationStatus, btGps, btSeeDetail, and the first
      // absent one is the one reported.
      id = R.id.btCancellationStatus;
      Button btCancellationStatus = (Button) ViewBindings.findChildViewById(rootView, R.id.btCancellationStatus);
      if (btCancellationStatus == null) {
        break missingId;
      }

      id = R.id.btGps;
      Button btGps = (Button) ViewBindings.findChildViewById(rootView, R.id.btGps);
      if (btGps == null) {
        break missingId;
      }

      id = R.id.btSeeDetail;
      Button btSeeDetail = (Button) ViewBindings.findChildViewById(rootView, R.id.btSeeDetail);
      if (btSeeDetail == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found, so a root that is not a
      // LinearLayout surfaces here as ClassCastException, and only when no button is missing.
      LinearLayout clVoucherHotelBottomButtons = (LinearLayout) rootView;

      // The three Button parameters share a type; keep them in constructor order or the fields
      // will swap silently.
      return new CardHotelBottomLayoutBinding((LinearLayout) rootView, btCancellationStatus, btGps,
          btSeeDetail, clVoucherHotelBottomButtons);
    }
    // Names the id set just before the failed lookup, e.g. btGps when the first button exists and
    // btGps does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
