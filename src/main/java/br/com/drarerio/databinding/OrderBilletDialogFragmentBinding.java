/*
 * Gives typed access to the order_billet_dialog_fragment layout: a ConstraintLayout root with a
 * header, a code title and code number, a RecyclerView and close, copy and finish buttons. Both
 * inflate methods load the layout and end in bind, which can also be called on an existing root.
 * bind looks up the seven ids in a fixed order and returns a binding only if all are present. The
 * first missing id is reported in a NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OrderBilletDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBilletDialogClose;

  @NonNull
  public final Button btBilletDialogCopy;

  @NonNull
  public final Button btBilletDialogFinish;

  /**
   * Only the view reference is stored; bind configures nothing on the list.
   */
  @NonNull
  public final RecyclerView rvBilletDialog;

  @NonNull
  public final TextView tvBilletDialogCodeNumber;

  @NonNull
  public final TextView tvBilletDialogCodeTitle;

  @NonNull
  public final TextView tvBilletDialogHeader;

  private OrderBilletDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBilletDialogClose, @NonNull Button btBilletDialogCopy,
      @NonNull Button btBilletDialogFinish, @NonNull RecyclerView rvBilletDialog,
      @NonNull TextView tvBilletDialogCodeNumber, @NonNull TextView tvBilletDialogCodeTitle,
      @NonNull TextView tvBilletDialogHeader) {
    this.rootView = rootView;
    this.btBilletDialogClose = btBilletDialogClose;
    this.btBilletDialogCopy = btBilletDialogCopy;
    this.btBilletDialogFinish = btBilletDialogFinish;
    this.rvBilletDialog = rvBilletDialog;
    this.tvBilletDialogCodeNumber = tvBilletDialogCodeNumber;
    this.tvBilletDialogCodeTitle = tvBilletDialogCodeTitle;
    this.tvBilletDialogHeader = tvBilletDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBilletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBilletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout params apply without the inflater
    // adding the view. The explicit addView below does the attaching, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_billet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBilletDialogFragmentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    // Order matters for error reporting: btBilletDialogClose is checked first and
    // tvBilletDialogHeader last, and each break skips every later lookup.
    missingId: {
      id = R.id.btBilletDialogClose;
      Button btBilletDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btBilletDialogClose == null) {
        break missingId;
      }

      id = R.id.btBilletDialogCopy;
      // A view found under this id but of a class other than Button throws ClassCastException here
      // rather than the missing-view exception.
      Button btBilletDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (btBilletDialogCopy == null) {
        break missingId;
      }

      id = R.id.btBilletDialogFinish;
      Button btBilletDialogFinish = ViewBindings.findChildViewById(rootView, id);
      if (btBilletDialogFinish == null) {
        break missingId;
      }

      id = R.id.rvBilletDialog;
      RecyclerView rvBilletDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvBilletDialog == null) {
        break missingId;
      }

      id = R.id.tvBilletDialogCodeNumber;
      TextView tvBilletDialogCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvBilletDialogCodeTitle;
      TextView tvBilletDialogCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvBilletDialogHeader;
      TextView tvBilletDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBilletDialogHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; no binding object exists
      // unless all seven views were found.
      return new OrderBilletDialogFragmentBinding((ConstraintLayout) rootView, btBilletDialogClose,
          btBilletDialogCopy, btBilletDialogFinish, rvBilletDialog, tvBilletDialogCodeNumber,
          tvBilletDialogCodeTitle, tvBilletDialogHeader);
    }
    // Example: if the close and copy buttons are found but btBilletDialogFinish is not, id holds
    // R.id.btBilletDialogFinish and the message ends in id/btBilletDialogFinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
