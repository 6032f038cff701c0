/*
 * Wraps the list_amenities_ticket layout, a single TextView root with no named children, so the
 * binding offers only getRoot(). inflate builds the tree and bind checks the root for null before
 * casting it.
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

public final class ListAmenitiesTicketBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListAmenitiesTicketBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAmenitiesTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAmenitiesTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_amenities_ticket, parent, false);
    // attachToParent set to true needs a non-null parent; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAmenitiesTicketBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView, instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the supplied root is not a TextView.
    return new ListAmenitiesTicketBinding((TextView) rootView);
  }
}
