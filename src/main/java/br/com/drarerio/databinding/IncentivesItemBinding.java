/*
 * Holds the title, description and icon views of one incentives_item row under its
 * ConstraintLayout root. bind checks description, ic_incentives and title in that order and throws
 * on the first that is absent, so the holder it returns never has a null field. inflate only
 * produces the view and then defers to bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class IncentivesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icIncentives;

  @NonNull
  public final TextView title;

  private IncentivesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icIncentives, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icIncentives = icIncentives;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against a container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incentives_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentivesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The layout id ic_incentives maps to the field icIncentives, and an error message shows the
      // R.id name, not the field name.
      id = R.id.ic_incentives;
      ImageView icIncentives = ViewBindings.findChildViewById(rootView, id);
      if (icIncentives == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root of another type throws
      // ClassCastException only after all three children were found.
      return new IncentivesItemBinding((ConstraintLayout) rootView, description, icIncentives,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
