/*
 * Binds a card item whose root is a CardView containing three included sub-layouts: a bottom
 * section, a header and an info section. Each include is found by id as a plain View and then
 * passed to its own binding's bind. That way one call resolves the whole nested tree and exposes
 * the three sub-bindings as fields. Unlike the other bindings here, the root is cast before any
 * lookup.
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

public final class TicketOrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private root, so cardView and getRoot() return one instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardTicketBottomLayoutBinding ticketOrderItemBottomLayout;

  @NonNull
  public final TicketOrderItemHeaderLayoutBinding ticketOrderItemHeaderLayout;

  @NonNull
  public final TicketOrderItemInfoLayoutBinding ticketOrderItemInfoLayout;

  private TicketOrderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CardTicketBottomLayoutBinding ticketOrderItemBottomLayout,
      @NonNull TicketOrderItemHeaderLayoutBinding ticketOrderItemHeaderLayout,
      @NonNull TicketOrderItemInfoLayoutBinding ticketOrderItemInfoLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ticketOrderItemBottomLayout = ticketOrderItemBottomLayout;
    this.ticketOrderItemHeaderLayout = ticketOrderItemHeaderLayout;
    this.ticketOrderItemInfoLayout = ticketOrderItemInfoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    // The CardView cast above runs first, so a root that is not a CardView fails with a
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.ticketOrderItemBottomLayout;
      View ticketOrderItemBottomLayout = ViewBindings.findChildViewById(rootView, R.id.ticketOrderItemBottomLayout);
      if (ticketOrderItemBottomLayout == null) {
        break missingId;
      }
      // Bound right after its own lookup, so the bottom layout's children are resolved before the
      // header is even searched for. An exception from that nested bind propagates directly.
      CardTicketBottomLayoutBinding binding_ticketOrderItemBottomLayout = CardTicketBottomLayoutBinding.bind(ticketOrderItemBottomLayout);

      id = R.id.ticketOrderItemHeaderLayout;
      View ticketOrderItemHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.ticketOrderItemHeaderLayout);
      if (ticketOrderItemHeaderLayout == null) {
        break missingId;
      }
    // Same pattern for the header include: TicketOrderItemHeaderLayoutBinding.bind expects a
    // ConstraintLayout root holding cvTicket, ivTicket, tvTicketLocation and tvTicketName.
    TicketOrderItemHeaderLayoutBinding binding_ticketOrderItemHeaderLayout = TicketOrderItemHeaderLayoutBinding.bind(ticketOrderItemHeaderLayout);

      id = R.id.ticketOrderItemInfoLayout;
      View ticketOrderItemInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ticketOrderItemInfoLayout);
      if (ticketOrderItemInfoLayout == null) {
        break missingId;
      }
    TicketOrderItemInfoLayoutBinding binding_ticketOrderItemInfoLayout = TicketOrderItemInfoLayoutBinding.bind(ticketOrderItemInfoLayout);

      // The root is cast a second time here, so the private root and cardView end up pointing to
      // the same view.
      return new TicketOrderItemBinding((CardView) rootView, cardView,
          binding_ticketOrderItemBottomLayout, binding_ticketOrderItemHeaderLayout,
          binding_ticketOrderItemInfoLayout);
    }
    // Only the three include ids can reach this point. For example, a layout lacking the info
    // include reports ticketOrderItemInfoLayout after the other two sub-bindings were already
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
