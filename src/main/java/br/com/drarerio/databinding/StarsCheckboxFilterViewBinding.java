/*
 * Binds the stars_checkbox_filter_view layout, a ConstraintLayout root holding a CheckBox and a
 * RatingBar that are exposed as final fields. inflate creates the tree, optionally adds it to a
 * parent, then hands it to bind. bind finds both children and builds the binding only if each one
 * is present.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class StarsCheckboxFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RatingBar ratingBar;

  private StarsCheckboxFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsCheckboxFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsCheckboxFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stars_checkbox_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsCheckboxFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one shared error path. id is set
    // before each lookup, so it names the view that was not found; for example, if checkbox exists
    // but ratingBar does not, id holds R.id.ratingBar when the break happens.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new StarsCheckboxFilterViewBinding((ConstraintLayout) rootView, checkbox, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
