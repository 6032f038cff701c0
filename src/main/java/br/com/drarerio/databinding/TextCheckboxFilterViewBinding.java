/*
 * Binds the checkbox and title text view of the filter row layout to typed fields under a
 * ConstraintLayout root. The inflate overloads create the layout and delegate to bind, which
 * returns an instance only when both children are present and otherwise throws.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TextCheckboxFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView sectionCellTitle;

  private TextCheckboxFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView sectionCellTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.sectionCellTitle = sectionCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCheckboxFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCheckboxFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attachment is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_checkbox_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCheckboxFilterViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The checkbox is looked up before the title, so when both are missing the error names the
    // checkbox id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.sectionCellTitle;
      TextView sectionCellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionCellTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is of another
      // type.
      return new TextCheckboxFilterViewBinding((ConstraintLayout) rootView, checkbox,
          sectionCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
