/*
 * Wraps a layout whose root is itself a DatePicker, so the binding holds no child references and
 * getRoot returns that picker. inflate inflates the layout and hands the root to bind, which only
 * checks for null and casts.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class DialogDatePickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  private DialogDatePickerSpinnerBinding(@NonNull DatePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_date_picker_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerSpinnerBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so this check turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DatePicker fails here with ClassCastException.
    return new DialogDatePickerSpinnerBinding((DatePicker) rootView);
  }
}
