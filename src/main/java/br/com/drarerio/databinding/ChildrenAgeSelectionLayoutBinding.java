/*
 * Gives typed access to the children-age selection layout: a divider, a RecyclerView and a title
 * text. inflate creates R.layout.children_age_selection_layout and bind looks up the three
 * children in order. It passes them to the private constructor, or throws a NullPointerException
 * naming the first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ChildrenAgeSelectionLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so bind's cast throws ClassCastException if the view with this id has
   * another, unrelated type.
   */
  public final LinearLayout divider;

  public final RecyclerView rvChildrenAgeSelection;

  public final TextView tvChildrenAgeSelectionTitle;

  private ChildrenAgeSelectionLayoutBinding(ConstraintLayout rootView,
      LinearLayout divider, RecyclerView rvChildrenAgeSelection,
      TextView tvChildrenAgeSelectionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvChildrenAgeSelection = rvChildrenAgeSelection;
    this.tvChildrenAgeSelectionTitle = tvChildrenAgeSelectionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChildrenAgeSelectionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChildrenAgeSelectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToRoot is false; attaching, when
    // asked, is done by addView.
    View root = inflater.inflate(R.layout.children_age_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order divider, list, title, and each sets id first. For example, if only
   * the title is absent, the first two pass and the exception names tvChildrenAgeSelectionTitle.
   */
  public static ChildrenAgeSelectionLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      LinearLayout divider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvChildrenAgeSelection;
      RecyclerView rvChildrenAgeSelection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenAgeSelection == null) {
        break missingId;
      }

      id = R.id.tvChildrenAgeSelectionTitle;
      TextView tvChildrenAgeSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenAgeSelectionTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ChildrenAgeSelectionLayoutBinding((ConstraintLayout) rootView, divider,
          rvChildrenAgeSelection, tvChildrenAgeSelectionTitle);
    }
    // The numeric id left by the break is turned into its resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
