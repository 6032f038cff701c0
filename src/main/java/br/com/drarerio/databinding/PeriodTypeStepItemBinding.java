/*
 * Binds period_type_step_item to a holder for its title and description text views. inflate
 * produces the tree from the layout, and bind confirms both text views exist before constructing
 * the holder, checking the description first and the title second.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PeriodTypeStepItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvStepDescription;

  public final TextView tvStepTitle;

  private PeriodTypeStepItemBinding(ConstraintLayout rootView, TextView tvStepDescription,
      TextView tvStepTitle) {
    this.rootView = rootView;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so adding the returned
   * root to a hierarchy is left to the caller.
   */
  public static PeriodTypeStepItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PeriodTypeStepItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.period_type_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PeriodTypeStepItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvStepDescription;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, R.id.tvStepDescription);
      if (tvStepDescription == null) {
        break missingId;
      }

      // Reached only when the description was found. If both views are missing, the error names
      // tvStepDescription because it is checked first.
      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, R.id.tvStepTitle);
      if (tvStepTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the child checks pass. A wrong root
      // type therefore surfaces as ClassCastException only when every id exists.
      return new PeriodTypeStepItemBinding((ConstraintLayout) rootView, tvStepDescription,
          tvStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
