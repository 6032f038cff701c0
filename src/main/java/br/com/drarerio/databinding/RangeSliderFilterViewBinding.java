/*
 * Binds range_slider_filter_view to a holder for its single ValueRangeView, a custom view from the
 * app's views package. inflate builds the tree from the layout, and bind fails unless that view is
 * present under the root.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.ValueRangeView;

public final class RangeSliderFilterViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ValueRangeView valueRangeView;

  private RangeSliderFilterViewBinding(ConstraintLayout rootView, ValueRangeView valueRangeView) {
    this.rootView = rootView;
    this.valueRangeView = valueRangeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RangeSliderFilterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView, because the inflater itself is never
   * asked to attach.
   */
  public static RangeSliderFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_slider_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RangeSliderFilterViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.valueRangeView;
      // The lookup is typed, so a view with this id of another type throws ClassCastException here
      // instead of taking the missing-id path.
      ValueRangeView valueRangeView = ViewBindings.findChildViewById(rootView, R.id.valueRangeView);
      if (valueRangeView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing valueRangeView is reported
      // before a wrong root type.
      return new RangeSliderFilterViewBinding((ConstraintLayout) rootView, valueRangeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
