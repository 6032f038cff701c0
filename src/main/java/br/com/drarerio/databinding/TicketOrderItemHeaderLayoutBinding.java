/*
 * Binds the order header layout: a ConstraintLayout root with a CardView, an ImageView and two
 * TextViews. TicketOrderItemBinding calls this bind on its included header view, so any id missing
 * here makes building the whole order item fail. Lookups run in field order and stop at the first
 * absent id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TicketOrderItemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups search the whole subtree under the root, so this and the other views are found
   * whether they are direct children or nested deeper.
   */
  @NonNull
  public final CardView cvTicket;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvTicketLocation;

  @NonNull
  public final TextView tvTicketName;

  private TicketOrderItemHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTicket, @NonNull ImageView ivTicket, @NonNull TextView tvTicketLocation,
      @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.cvTicket = cvTicket;
    this.ivTicket = ivTicket;
    this.tvTicketLocation = tvTicketLocation;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_order_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketOrderItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search so the exception below can name the view that was
    // missing.
    missingId: {
      id = R.id.cvTicket;
      CardView cvTicket = ViewBindings.findChildViewById(rootView, R.id.cvTicket);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, R.id.ivTicket);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tvTicketLocation;
      TextView tvTicketLocation = ViewBindings.findChildViewById(rootView, R.id.tvTicketLocation);
      if (tvTicketLocation == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, R.id.tvTicketName);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new TicketOrderItemHeaderLayoutBinding((ConstraintLayout) rootView, cvTicket, ivTicket,
          tvTicketLocation, tvTicketName);
    }
    // If only tvTicketName is absent, the first three lookups succeed and id still equals
    // R.id.tvTicketName here, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
