/*
 * Wraps the invalid_order_item_stay_layout view, whose root LinearLayout is the only view it
 * exposes, so binding never searches for children and cannot fail on a missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class InvalidOrderItemStayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout clOrderValidityDatesInvalid;

  private InvalidOrderItemStayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clOrderValidityDatesInvalid) {
    this.rootView = rootView;
    this.clOrderValidityDatesInvalid = clOrderValidityDatesInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invalid_order_item_stay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidOrderItemStayLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a holder with null fields, so this explicit check is
    // what makes a null root fail, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout clOrderValidityDatesInvalid = (LinearLayout) rootView;

    return new InvalidOrderItemStayLayoutBinding((LinearLayout) rootView,
        clOrderValidityDatesInvalid);
  }
}
