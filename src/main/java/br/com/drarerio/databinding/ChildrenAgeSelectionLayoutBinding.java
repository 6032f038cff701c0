package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b5.a_2;
import b5.b_2;

import br.com.drarerio.R;

/**
 * Binding for the child-age selection layout. The root must be a ConstraintLayout.
 */
public final class ChildrenAgeSelectionLayoutBinding implements a_2 {
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the divider element in the layout must stay a LinearLayout or bind()
   * throws ClassCastException.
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
    View root = inflater.inflate(R.layout.children_age_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks divider, list and title in that order; the first one not found is named in the
   * exception, and later ones are not checked.
   */
  public static ChildrenAgeSelectionLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.divider;
      LinearLayout divider = (LinearLayout) b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.rvChildrenAgeSelection;
      RecyclerView rvChildrenAgeSelection = (RecyclerView) b_2.a(rootView, id);
      if (rvChildrenAgeSelection == null) {
        break missingId;
      }

      id = R.ViewIds.tvChildrenAgeSelectionTitle;
      TextView tvChildrenAgeSelectionTitle = (TextView) b_2.a(rootView, id);
      if (tvChildrenAgeSelectionTitle == null) {
        break missingId;
      }

      return new ChildrenAgeSelectionLayoutBinding((ConstraintLayout) rootView, divider,
          rvChildrenAgeSelection, tvChildrenAgeSelectionTitle);
    }
    // Only reached after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
