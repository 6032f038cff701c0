/*
 * Gives typed access to the children-age item layout. inflate creates R.layout.children_age_item
 * and bind checks for the btChildAge button and the tvChildrenAgeTitle text. It throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ChildrenAgeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btChildAge;

  /**
   * Same object as rootView, filled by casting the root instead of by lookup.
   */
  public final ConstraintLayout linearLayoutChildren1;

  public final TextView tvChildrenAgeTitle;

  private ChildrenAgeItemBinding(ConstraintLayout rootView, Button btChildAge,
      ConstraintLayout linearLayoutChildren1, TextView tvChildrenAgeTitle) {
    this.rootView = rootView;
    this.btChildAge = btChildAge;
    this.linearLayoutChildren1 = linearLayoutChildren1;
    this.tvChildrenAgeTitle = tvChildrenAgeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChildrenAgeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChildrenAgeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; the parent, if given, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.children_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btChildAge is checked before tvChildrenAgeTitle, so if both are missing the exception names
   * btChildAge.
   */
  public static ChildrenAgeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btChildAge;
      Button btChildAge = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btChildAge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; needs no null check.
      ConstraintLayout linearLayoutChildren1 = (ConstraintLayout) rootView;

      id = R.id.tvChildrenAgeTitle;
      TextView tvChildrenAgeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenAgeTitle == null) {
        break missingId;
      }

      return new ChildrenAgeItemBinding((ConstraintLayout) rootView, btChildAge,
          linearLayoutChildren1, tvChildrenAgeTitle);
    }
    // Reached only by a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
