/*
 * Binds the offer checkout screen with the same fields and lookup order as the hotel checkout
 * binding. It differs in the layout resource, R.layout.checkout_offer_activity, and in the header
 * id and type, HeaderCheckoutOfferBinding. inflate builds the tree and calls bind, which finds
 * each required view and passes the three included layouts to their own bindings. The root
 * RelativeLayout is exposed through both getRoot and transitionsContainer.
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

public final class CheckoutOfferActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout checkoutButtonMainGroup;

  public final Button checkoutMainButton;

  public final FrameLayout frameLayout;

  public final HeaderCheckoutOfferBinding headerCheckoutOffer;

  public final ScrollView mainScrollView;

  public final ToolbarNewLayoutBinding toolbar;

  public final RelativeLayout transitionsContainer;

  public final CheckoutGuestLoginLayoutBinding userGuestGroup;

  /**
   * Private, and called only from bind after every view and nested binding has been obtained, so
   * no field is null.
   */
  private CheckoutOfferActivityBinding(RelativeLayout rootView,
      LinearLayout checkoutButtonMainGroup, Button checkoutMainButton,
      FrameLayout frameLayout, HeaderCheckoutOfferBinding headerCheckoutOffer,
      ScrollView mainScrollView, ToolbarNewLayoutBinding toolbar,
      RelativeLayout transitionsContainer,
      CheckoutGuestLoginLayoutBinding userGuestGroup) {
    this.rootView = rootView;
    this.checkoutButtonMainGroup = checkoutButtonMainGroup;
    this.checkoutMainButton = checkoutMainButton;
    this.frameLayout = frameLayout;
    this.headerCheckoutOffer = headerCheckoutOffer;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
    this.transitionsContainer = transitionsContainer;
    this.userGuestGroup = userGuestGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CheckoutOfferActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutOfferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, letting the parent supply layout params. It is
    // attached afterwards only when asked, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.checkout_offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckoutOfferActivityBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id set to that view's id; later lookups are then skipped.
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

      id = R.id.headerCheckoutOffer;
      View headerCheckoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutOffer == null) {
        break missingId;
      }
      // The offer header's own bind validates its children and may throw its own
      // NullPointerException. That exception propagates out of this method uncaught, naming the
      // inner id rather than headerCheckoutOffer.
      HeaderCheckoutOfferBinding binding_headerCheckoutOffer = HeaderCheckoutOfferBinding.bind(headerCheckoutOffer);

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

      // No lookup is done here: the field is the root view itself, so it cannot be missing.
      RelativeLayout transitionsContainer = (RelativeLayout) rootView;

      id = R.id.userGuestGroup;
      View userGuestGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGuestGroup == null) {
        break missingId;
      }
      // The included guest login view must be a ConstraintLayout holding all nine views that
      // CheckoutGuestLoginLayoutBinding.bind requires, or that bind throws.
      CheckoutGuestLoginLayoutBinding binding_userGuestGroup = CheckoutGuestLoginLayoutBinding.bind(userGuestGroup);

      return new CheckoutOfferActivityBinding((RelativeLayout) rootView, checkoutButtonMainGroup,
          checkoutMainButton, frameLayout, binding_headerCheckoutOffer, mainScrollView,
          binding_toolbar, transitionsContainer, binding_userGuestGroup);
    }
    // The numeric id is converted to its resource name, for example
    // br.com.drarerio:id/mainScrollView, so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
