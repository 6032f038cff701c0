/*
 * Binds the hotel checkout screen. inflate builds the view tree from
 * R.layout.checkout_hotel_activity and hands it to bind, which finds each required view by id in a
 * fixed order and builds the holder. Three lookups return included layouts, which bind hands to
 * the matching child binding's bind. That exposes the header, toolbar and guest login group as
 * their own binding objects, whose fields reach the nested views. The root RelativeLayout is
 * exposed twice, through getRoot and through the transitionsContainer field.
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

public final class CheckoutHotelActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout checkoutButtonMainGroup;

  public final Button checkoutMainButton;

  public final FrameLayout frameLayout;

  public final HeaderCheckoutHotelBinding headerCheckoutHotel;

  public final ScrollView mainScrollView;

  public final ToolbarNewLayoutBinding toolbar;

  public final RelativeLayout transitionsContainer;

  public final CheckoutGuestLoginLayoutBinding userGuestGroup;

  /**
   * Called only from bind once every lookup has succeeded, so all fields hold non-null views or
   * bindings.
   */
  private CheckoutHotelActivityBinding(RelativeLayout rootView,
      LinearLayout checkoutButtonMainGroup, Button checkoutMainButton,
      FrameLayout frameLayout, HeaderCheckoutHotelBinding headerCheckoutHotel,
      ScrollView mainScrollView, ToolbarNewLayoutBinding toolbar,
      RelativeLayout transitionsContainer,
      CheckoutGuestLoginLayoutBinding userGuestGroup) {
    this.rootView = rootView;
    this.checkoutButtonMainGroup = checkoutButtonMainGroup;
    this.checkoutMainButton = checkoutMainButton;
    this.frameLayout = frameLayout;
    this.headerCheckoutHotel = headerCheckoutHotel;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
    this.transitionsContainer = transitionsContainer;
    this.userGuestGroup = userGuestGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CheckoutHotelActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutHotelActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so bind sees it alone. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.checkout_hotel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckoutHotelActivityBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed view's id.
    missingId: {
      id = R.id.checkout_button_main_group;
      LinearLayout checkoutButtonMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonMainGroup == null) {
        break missingId;
      }

      id = R.id.checkoutMainButton;
      Button checkoutMainButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMainButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerCheckoutHotel;
      View headerCheckoutHotel = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutHotel == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and throws its own NullPointerException
      // naming an inner id if one is absent. That exception is not caught here, so it leaves this
      // method directly.
      HeaderCheckoutHotelBinding binding_headerCheckoutHotel = HeaderCheckoutHotelBinding.bind(headerCheckoutHotel);

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbar = ToolbarNewLayoutBinding.bind(toolbar);

      // transitionsContainer is the root itself, not a looked-up child, so it needs no null check
      // and is the same object getRoot returns.
      RelativeLayout transitionsContainer = (RelativeLayout) rootView;

      id = R.id.userGuestGroup;
      View userGuestGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGuestGroup == null) {
        break missingId;
      }
      // CheckoutGuestLoginLayoutBinding.bind casts the included view to ConstraintLayout and
      // requires its nine child views, so the view with id userGuestGroup must be that layout's
      // root.
      CheckoutGuestLoginLayoutBinding binding_userGuestGroup = CheckoutGuestLoginLayoutBinding.bind(userGuestGroup);

      return new CheckoutHotelActivityBinding((RelativeLayout) rootView, checkoutButtonMainGroup,
          checkoutMainButton, frameLayout, binding_headerCheckoutHotel, mainScrollView,
          binding_toolbar, transitionsContainer, binding_userGuestGroup);
    }
    // The message names only the first missing view. For example, a layout lacking the toolbar
    // yields a name such as br.com.drarerio:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
