/*
 * Binds the checkout_globick_ticket_item layout, a ConstraintLayout root containing a linear
 * sub-container, a second ConstraintLayout, a ticket name and two price text views. bind checks
 * each required child in a fixed order and fails on the first missing one, naming its id. The root
 * itself is exposed twice, as rootView and as ticketInfoContainer.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutGlobickTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTicketInfoSubContainer;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final ConstraintLayout ticketGlobickConstraintLayout;

  @NonNull
  public final ConstraintLayout ticketInfoContainer;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView unitPrice;

  private CheckoutGlobickTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTicketInfoSubContainer, @NonNull TextView subtotalPrice,
      @NonNull ConstraintLayout ticketGlobickConstraintLayout,
      @NonNull ConstraintLayout ticketInfoContainer, @NonNull TextView ticketName,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.llTicketInfoSubContainer = llTicketInfoSubContainer;
    this.subtotalPrice = subtotalPrice;
    this.ticketGlobickConstraintLayout = ticketGlobickConstraintLayout;
    this.ticketInfoContainer = ticketInfoContainer;
    this.ticketName = ticketName;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutGlobickTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutGlobickTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.checkout_globick_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutGlobickTicketItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches only the root's descendants, never the root itself,
    // which is why the root-level container is obtained by a cast further down.
    missingId: {
      id = R.id.llTicketInfoSubContainer;
      LinearLayoutCompat llTicketInfoSubContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfoSubContainer == null) {
        break missingId;
      }

      id = R.id.subtotalPrice;
      TextView subtotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.ticketGlobickConstraintLayout;
      // Unlike ticketInfoContainer this ConstraintLayout is a descendant, so it must be present or
      // the binding fails with its name.
      ConstraintLayout ticketGlobickConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketGlobickConstraintLayout == null) {
        break missingId;
      }

      // The root doubles as ticketInfoContainer and is cast rather than looked up, so both fields
      // refer to one object; id keeps its previous value here, which does no harm because no break
      // comes before the next assignment.
      ConstraintLayout ticketInfoContainer = (ConstraintLayout) rootView;

      id = R.id.ticketName;
      TextView ticketName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      // unitPrice is checked last, so when several views are missing the message names only the
      // earliest one in this order.
      id = R.id.unitPrice;
      TextView unitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      return new CheckoutGlobickTicketItemBinding((ConstraintLayout) rootView,
          llTicketInfoSubContainer, subtotalPrice, ticketGlobickConstraintLayout,
          ticketInfoContainer, ticketName, unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
