/*
 * Wraps a layout whose root is itself a TextView, so the binding's single named view and its root
 * are the same object.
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

public final class TextViewOutStockBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUnavailable;

  private TextViewOutStockBinding(@NonNull TextView rootView, @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_out_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed, so no resource name is ever reported. The only failures are the
   * explicit null check and a ClassCastException when the view is not a TextView.
   */
  @NonNull
  public static TextViewOutStockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvUnavailable and rootView refer to the same view, so text set through one is what getRoot
    // shows.
    TextView tvUnavailable = (TextView) rootView;

    return new TextViewOutStockBinding((TextView) rootView, tvUnavailable);
  }
}
