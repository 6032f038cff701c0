/*
 * Gives typed access to the order_additional_order_label layout, whose root is itself a single
 * TextView, so bind does no child lookup by id. The inflate methods delegate to bind, which checks
 * the root for null and casts it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class OrderAdditionalOrderLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the root view is the label.
   */
  @NonNull
  public final TextView tvExtra;

  private OrderAdditionalOrderLabelBinding(@NonNull TextView rootView, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAdditionalOrderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAdditionalOrderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_additional_order_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAdditionalOrderLabelBinding bind(@NonNull View rootView) {
    // Fails with the message rootView. Unlike the other bindings, there is no id to report here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. After this line tvExtra and the
    // root are one and the same view.
    TextView tvExtra = (TextView) rootView;

    return new OrderAdditionalOrderLabelBinding((TextView) rootView, tvExtra);
  }
}
