/*
 * Gives typed references to the views of the checkout ticket screen layout. inflate creates
 * R.layout.checkout_ticket_activity and passes its root to bind. bind finds each required child by
 * id and wraps three included sub-layouts, the header, toolbar and guest group, in their own
 * binding classes. It then stores everything in final fields through the private constructor. A
 * missing view makes bind throw a NullPointerException naming the first id not found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutTicketActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout checkoutButtonMainGroup;

  public final Button checkoutMainButton;

  public final FrameLayout frameLayout;

  /**
   * Binding built by HeaderCheckoutTicketBinding.bind from the included header view, not the view
   * itself.
   */
  public final HeaderCheckoutTicketBinding headerCheckoutTicket;

  public final ScrollView mainScrollView;

  public final ToolbarNewLayoutBinding toolbar;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup.
   */
  public final RelativeLayout transitionsContainer;

  public final CheckoutGuestLoginLayoutBinding userGuestGroup;

  private CheckoutTicketActivityBinding(RelativeLayout rootView,
      LinearLayout checkoutButtonMainGroup, Button checkoutMainButton,
      FrameLayout frameLayout, HeaderCheckoutTicketBinding headerCheckoutTicket,
      ScrollView mainScrollView, ToolbarNewLayoutBinding toolbar,
      RelativeLayout transitionsContainer,
      CheckoutGuestLoginLayoutBinding userGuestGroup) {
    this.rootView = rootView;
    this.checkoutButtonMainGroup = checkoutButtonMainGroup;
    this.checkoutMainButton = checkoutMainButton;
    this.frameLayout = frameLayout;
    this.headerCheckoutTicket = headerCheckoutTicket;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
    this.transitionsContainer = transitionsContainer;
    this.userGuestGroup = userGuestGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CheckoutTicketActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutTicketActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent, and bind can search
    // it. Attaching is done separately when asked.
    View root = inflater.inflate(R.layout.checkout_ticket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so a break leaves id naming the view that was missing.
   * Example: without R.id.frame_layout, the first two lookups pass and the exception names
   * frame_layout.
   */
  public static CheckoutTicketActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_button_main_group;
      LinearLayout checkoutButtonMainGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonMainGroup == null) {
        break missingId;
      }

      id = R.id.checkoutMainButton;
      Button checkoutMainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkoutMainButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerCheckoutTicket;
      // Found as a plain View because its own binding class, not a cast, gives it a type.
      View headerCheckoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutTicket == null) {
        break missingId;
      }
      // Any exception from HeaderCheckoutTicketBinding.bind propagates out of this method, and
      // only its returned binding is stored.
      HeaderCheckoutTicketBinding binding_headerCheckoutTicket = HeaderCheckoutTicketBinding.bind(headerCheckoutTicket);

      id = R.id.mainScrollView;
      ScrollView mainScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbar = ToolbarNewLayoutBinding.bind(toolbar);

      // The root serves as transitionsContainer. This throws ClassCastException if the root is not
      // a RelativeLayout, and it is not subject to the missing-id check.
      RelativeLayout transitionsContainer = (RelativeLayout) rootView;

      id = R.id.userGuestGroup;
      View userGuestGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGuestGroup == null) {
        break missingId;
      }
      // Wraps the guest group view in its own binding only after it has been confirmed non-null.
      CheckoutGuestLoginLayoutBinding binding_userGuestGroup = CheckoutGuestLoginLayoutBinding.bind(userGuestGroup);

      return new CheckoutTicketActivityBinding((RelativeLayout) rootView,
          checkoutButtonMainGroup, checkoutMainButton, frameLayout, binding_headerCheckoutTicket,
          mainScrollView, binding_toolbar, transitionsContainer, binding_userGuestGroup);
    }
    // Only reached by a break. The numeric id is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
