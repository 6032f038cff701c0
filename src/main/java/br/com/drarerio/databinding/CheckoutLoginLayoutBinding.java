/*
 * Binds the checkout login layout, whose FrameLayout root holds one required view,
 * internationalLoginButton. inflate builds the tree from R.layout.checkout_login_layout and passes
 * it to bind, which looks the button up and wraps the root and the button together.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutLoginLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button internationalLoginButton;

  private CheckoutLoginLayoutBinding(FrameLayout rootView,
      Button internationalLoginButton) {
    this.rootView = rootView;
    this.internationalLoginButton = internationalLoginButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CheckoutLoginLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutLoginLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is then added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckoutLoginLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.internationalLoginButton;
      Button internationalLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (internationalLoginButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type raises a
      // ClassCastException.
      return new CheckoutLoginLayoutBinding((FrameLayout) rootView, internationalLoginButton);
    }
    // Reached only when the button lookup returns null; id still holds that button's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
