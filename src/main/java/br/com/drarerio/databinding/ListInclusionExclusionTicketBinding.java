/*
 * Wraps the list_inclusion_exclusion_ticket layout, whose single TextView root has no named
 * children, so getRoot() is the only view it exposes. inflate creates the tree and bind validates
 * and casts it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class ListInclusionExclusionTicketBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListInclusionExclusionTicketBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInclusionExclusionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInclusionExclusionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params derived from parent,
    // while the returned view stays the TextView itself.
    View root = inflater.inflate(R.layout.list_inclusion_exclusion_ticket, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInclusionExclusionTicketBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, because the cast below would let
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a TextView.
    return new ListInclusionExclusionTicketBinding((TextView) rootView);
  }
}
