/*
 * Binds the checkout coupon layout. inflate creates the view tree, and bind finds eight required
 * views under the LinearLayout root and keeps them as final fields. The toolbar is an included
 * layout: bind finds its container view and passes it to ToolbarNewLayoutBinding.bind, then stores
 * that nested binding instead of a plain view. An instance is built only after every lookup
 * succeeds. The first absent view ends binding with a NullPointerException that names its resource
 * id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckoutCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final ConstraintLayout couponGroupView;

  @NonNull
  public final TextView couponLabelTextView;

  @NonNull
  public final TextInputLayout couponTextInputLayout;

  @NonNull
  public final LinearLayout myCouponsViewGroup;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  /**
   * A nested binding for the included toolbar, so the toolbar's own children are reached through
   * this field.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final Button useCouponButton;

  /**
   * Private; the only caller is bind, which passes only views it has confirmed are non-null.
   */
  private FragmentCheckoutCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText couponEditText, @NonNull ConstraintLayout couponGroupView,
      @NonNull TextView couponLabelTextView, @NonNull TextInputLayout couponTextInputLayout,
      @NonNull LinearLayout myCouponsViewGroup, @NonNull RecyclerView recyclerViewCoupons,
      @NonNull ToolbarNewLayoutBinding toolbarLayout, @NonNull Button useCouponButton) {
    this.rootView = rootView;
    this.couponEditText = couponEditText;
    this.couponGroupView = couponGroupView;
    this.couponLabelTextView = couponLabelTextView;
    this.couponTextInputLayout = couponTextInputLayout;
    this.myCouponsViewGroup = myCouponsViewGroup;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.toolbarLayout = toolbarLayout;
    this.useCouponButton = useCouponButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens afterwards through
    // addView, so bind gets the layout's LinearLayout root and not the parent that inflate would
    // return with attaching on.
    View root = inflater.inflate(R.layout.fragment_checkout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and goes to the error path, with id set to the view
    // that was not found.
    missingId: {
      id = R.id.couponEditText;
      TextInputEditText couponEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.couponGroupView;
      ConstraintLayout couponGroupView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponGroupView == null) {
        break missingId;
      }

      id = R.id.couponLabelTextView;
      TextView couponLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponLabelTextView == null) {
        break missingId;
      }

      id = R.id.couponTextInputLayout;
      TextInputLayout couponTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponTextInputLayout == null) {
        break missingId;
      }

      id = R.id.myCouponsViewGroup;
      LinearLayout myCouponsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myCouponsViewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupons;
      RecyclerView recyclerViewCoupons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is the top of an included layout, whose children are
      // bound by the nested binding below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Hands the toolbar's child lookups to its own binding. Anything that call throws propagates
      // out of bind, and it runs before useCouponButton is checked.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.useCouponButton;
      Button useCouponButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (useCouponButton == null) {
        break missingId;
      }

      // The top element must be a LinearLayout for this cast to succeed.
      return new FragmentCheckoutCouponBinding((LinearLayout) rootView, couponEditText,
          couponGroupView, couponLabelTextView, couponTextInputLayout, myCouponsViewGroup,
          recyclerViewCoupons, binding_toolbarLayout, useCouponButton);
    }
    // Only the earliest missing view in lookup order is named. If both couponLabelTextView and
    // useCouponButton are absent, id is R.id.couponLabelTextView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
