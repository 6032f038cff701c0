/*
 * Gives typed access to the checkout_coupon_adapter_item layout: a ConstraintLayout root holding
 * two text views and a button. inflate always creates the view detached and then delegates to
 * bind, which resolves the three children in order and throws on the first one absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutCouponAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCodeTextView;

  @NonNull
  public final TextView couponValueTextView;

  @NonNull
  public final Button useMyCouponButton;

  private CheckoutCouponAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCodeTextView, @NonNull TextView couponValueTextView,
      @NonNull Button useMyCouponButton) {
    this.rootView = rootView;
    this.couponCodeTextView = couponCodeTextView;
    this.couponValueTextView = couponValueTextView;
    this.useMyCouponButton = useMyCouponButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCouponAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCouponAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching by hand keeps a single path through
    // bind; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.checkout_coupon_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCouponAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return; with couponValueTextView
    // absent, id still holds R.id.couponValueTextView when the block is left, the message names
    // it, and useMyCouponButton is never looked up.
    missingId: {
      id = R.id.couponCodeTextView;
      TextView couponCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTextView == null) {
        break missingId;
      }

      id = R.id.couponValueTextView;
      TextView couponValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponValueTextView == null) {
        break missingId;
      }

      id = R.id.useMyCouponButton;
      Button useMyCouponButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (useMyCouponButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new CheckoutCouponAdapterItemBinding((ConstraintLayout) rootView, couponCodeTextView,
          couponValueTextView, useMyCouponButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
