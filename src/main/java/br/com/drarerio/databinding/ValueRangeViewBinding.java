/*
 * Binds value_range_view, a ConstraintLayout that holds a Material RangeSlider, two
 * TextInputLayout wrappers and the TextInputEditText field inside each, named for a minimum and a
 * maximum price. inflate always routes into bind, which resolves the five children by id and
 * throws on the first one it cannot find. The class only stores references; nothing here links the
 * slider's values to the text fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ValueRangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtPriceMax;

  @NonNull
  public final TextInputEditText edtPriceMin;

  /**
   * A RangeSlider can carry several thumb values; this holder neither reads nor sets them.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextInputLayout tilPriceMax;

  @NonNull
  public final TextInputLayout tilPriceMin;

  private ValueRangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtPriceMax, @NonNull TextInputEditText edtPriceMin,
      @NonNull RangeSlider slider, @NonNull TextInputLayout tilPriceMax,
      @NonNull TextInputLayout tilPriceMin) {
    this.rootView = rootView;
    this.edtPriceMax = edtPriceMax;
    this.edtPriceMin = edtPriceMin;
    this.slider = slider;
    this.tilPriceMax = tilPriceMax;
    this.tilPriceMin = tilPriceMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout parameters during inflation; attaching happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static ValueRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.value_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueRangeViewBinding bind(@NonNull View rootView) {
    // The lookup order is edtPriceMax, edtPriceMin, slider, tilPriceMax, tilPriceMin. If both
    // edtPriceMin and slider are absent, id stops at R.id.edtPriceMin and only that name is
    // reported.
    int id;
    missingId: {
      id = R.id.edtPriceMax;
      TextInputEditText edtPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceMax == null) {
        break missingId;
      }

      id = R.id.edtPriceMin;
      TextInputEditText edtPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceMin == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tilPriceMax;
      TextInputLayout tilPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceMax == null) {
        break missingId;
      }

      id = R.id.tilPriceMin;
      TextInputLayout tilPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceMin == null) {
        break missingId;
      }

      return new ValueRangeViewBinding((ConstraintLayout) rootView, edtPriceMax, edtPriceMin,
          slider, tilPriceMax, tilPriceMin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at a layout entry instead of an integer, and the missing view fails here instead of being
    // stored as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
