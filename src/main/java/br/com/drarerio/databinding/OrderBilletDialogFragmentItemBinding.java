/*
 * Gives typed access to the order_billet_dialog_fragment_item layout: a ConstraintLayout root with
 * a name text, a number text and a label for the number. The inflate methods load the layout and
 * pass the root to bind. bind looks up the three ids in order and either returns a binding that
 * holds all of them or throws for the first one it cannot find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OrderBilletDialogFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBilletDialogItemName;

  @NonNull
  public final TextView tvBilletDialogItemNumber;

  @NonNull
  public final TextView tvBilletDialogItemNumberLabel;

  private OrderBilletDialogFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBilletDialogItemName, @NonNull TextView tvBilletDialogItemNumber,
      @NonNull TextView tvBilletDialogItemNumberLabel) {
    this.rootView = rootView;
    this.tvBilletDialogItemName = tvBilletDialogItemName;
    this.tvBilletDialogItemNumber = tvBilletDialogItemNumber;
    this.tvBilletDialogItemNumberLabel = tvBilletDialogItemNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBilletDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBilletDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached against the parent so layout params still come from it; the view is
    // added explicitly only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.order_billet_dialog_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBilletDialogFragmentItemBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    // The three lookups run name, number, then label. A break at any step skips the constructor
    // and goes to the throw below with id still set to the failing entry.
    missingId: {
      id = R.id.tvBilletDialogItemName;
      TextView tvBilletDialogItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogItemName == null) {
        break missingId;
      }

      id = R.id.tvBilletDialogItemNumber;
      TextView tvBilletDialogItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogItemNumber == null) {
        break missingId;
      }

      id = R.id.tvBilletDialogItemNumberLabel;
      // A view under this id that is not a TextView throws ClassCastException at this assignment.
      TextView tvBilletDialogItemNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogItemNumberLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderBilletDialogFragmentItemBinding((ConstraintLayout) rootView,
          tvBilletDialogItemName, tvBilletDialogItemNumber, tvBilletDialogItemNumberLabel);
    }
    // getResourceName converts the int id to its package:type/entry name. A missing label, for
    // example, yields a message ending in id/tvBilletDialogItemNumberLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
