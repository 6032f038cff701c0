/*
 * Binds the card_ticket_bottom_layout layout, a LinearLayout row of three buttons. inflate builds
 * the views and hands the root to bind. bind looks up each button by id, casts the root, and
 * either returns the binding or throws a NullPointerException naming the first button id it could
 * not find.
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

public final class CardTicketBottomLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btCancellationStatus;

  public final Button btChat;

  public final Button btSeeDetail;

  /**
   * The root row itself rather than a child, so this field and getRoot() return the same
   * LinearLayout.
   */
  public final LinearLayout clVoucherTicketBottomButtons;

  private CardTicketBottomLayoutBinding(LinearLayout rootView,
      Button btCancellationStatus, Button btChat, Button btSeeDetail,
      LinearLayout clVoucherTicketBottomButtons) {
    this.rootView = rootView;
    this.btCancellationStatus = btCancellationStatus;
    this.btChat = btChat;
    this.btSeeDetail = btSeeDetail;
    this.clVoucherTicketBottomButtons = clVoucherTicketBottomButtons;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardTicketBottomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardTicketBottomLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root is returned; attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_ticket_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardTicketBottomLayoutBinding bind(View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      // Lookup order is btCancellationStatus, btChat, btSeeDetail; if btChat and btSeeDetail are
      // both missing, btChat is reported.
      id = R.id.btCancellationStatus;
      Button btCancellationStatus = (Button) ViewBindings.findChildViewById(rootView, R.id.btCancellationStatus);
      if (btCancellationStatus == null) {
        break missingId;
      }

      id = R.id.btChat;
      Button btChat = (Button) ViewBindings.findChildViewById(rootView, R.id.btChat);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.btSeeDetail;
      Button btSeeDetail = (Button) ViewBindings.findChildViewById(rootView, R.id.btSeeDetail);
      if (btSeeDetail == null) {
        break missingId;
      }

      // Cast after all button lookups succeed, so a wrong root type appears as ClassCastException
      // only when every button was found.
      LinearLayout clVoucherTicketBottomButtons = (LinearLayout) rootView;

      // btCancellationStatus, btChat and btSeeDetail are all Buttons, so the compiler will not
      // catch a reordering; match the constructor's order.
      return new CardTicketBottomLayoutBinding((LinearLayout) rootView, btCancellationStatus,
          btChat, btSeeDetail, clVoucherTicketBottomButtons);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
