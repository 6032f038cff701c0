/*
 * Binds the layout_payed_value layout, whose root ConstraintLayout is itself exposed as
 * layoutBilling, to typed references for its three text views. The inflate overloads produce the
 * view tree and delegate to bind. bind looks up the children by ID and builds the object only when
 * all three are present. Otherwise it throws, naming the first ID that was missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class LayoutPayedValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBilling;

  @NonNull
  public final TextView payedValue;

  @NonNull
  public final TextView payedValueText;

  @NonNull
  public final TextView payedValueTitle;

  private LayoutPayedValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBilling, @NonNull TextView payedValue,
      @NonNull TextView payedValueText, @NonNull TextView payedValueTitle) {
    this.rootView = rootView;
    this.layoutBilling = layoutBilling;
    this.payedValue = payedValue;
    this.payedValueText = payedValueText;
    this.payedValueTitle = payedValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayedValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payed_value, parent, false);
    // attachToParent set to true needs a non-null parent; the inflater itself never attaches,
    // because false is passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayedValueBinding bind(@NonNull View rootView) {
    // The first required child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before any
      // child lookup. layoutBilling and rootView end up as the same object.
      ConstraintLayout layoutBilling = (ConstraintLayout) rootView;

      // The search order is payed_value, then payed_value_text, then payed_value_title. If the
      // first two are both absent, the message names only payed_value.
      id = R.id.payed_value;
      TextView payedValue = ViewBindings.findChildViewById(rootView, id);
      if (payedValue == null) {
        break missingId;
      }

      id = R.id.payed_value_text;
      TextView payedValueText = ViewBindings.findChildViewById(rootView, id);
      if (payedValueText == null) {
        break missingId;
      }

      id = R.id.payed_value_title;
      TextView payedValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (payedValueTitle == null) {
        break missingId;
      }

      return new LayoutPayedValueBinding((ConstraintLayout) rootView, layoutBilling, payedValue,
          payedValueText, payedValueTitle);
    }
    // id still holds the ID of the lookup that broke out, converted here to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
