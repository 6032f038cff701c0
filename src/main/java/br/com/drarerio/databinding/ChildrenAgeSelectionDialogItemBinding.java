/*
 * Gives typed access to the single-text row layout R.layout.children_age_selection_dialog_item.
 * Its only required child is tvItemName, and bind throws a NullPointerException naming that id if
 * it is absent.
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

public final class ChildrenAgeSelectionDialogItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvItemName;

  private ChildrenAgeSelectionDialogItemBinding(ConstraintLayout rootView,
      TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChildrenAgeSelectionDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChildrenAgeSelectionDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's own root reaches bind; addView happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.children_age_selection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChildrenAgeSelectionDialogItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Only reached when tvItemName was found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element has another type.
      return new ChildrenAgeSelectionDialogItemBinding((ConstraintLayout) rootView, tvItemName);
    }
    // Since tvItemName is the only lookup, the name resolved here is always that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
