/*
 * Wraps the departure_sheet layout: a ConstraintLayout root with a radio button and a section
 * title text. bind looks up the two children in order and returns a holder only if both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class DepartureSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView sectionCellTitle;

  private DepartureSheetBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radio,
      @NonNull TextView sectionCellTitle) {
    this.rootView = rootView;
    this.radio = radio;
    this.sectionCellTitle = sectionCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the returned root is
    // the ConstraintLayout that bind casts. With true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.departure_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio;
      // If the radio button is absent, the title is never searched and the exception names
      // R.id.radio.
      RadioButton radio = ViewBindings.findChildViewById(rootView, R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // Looked up by the snake-case ID section_cell_title, though the field is named
      // sectionCellTitle.
      id = R.id.section_cell_title;
      TextView sectionCellTitle = ViewBindings.findChildViewById(rootView, R.id.section_cell_title);
      if (sectionCellTitle == null) {
        break missingId;
      }

      return new DepartureSheetBinding((ConstraintLayout) rootView, radio, sectionCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
