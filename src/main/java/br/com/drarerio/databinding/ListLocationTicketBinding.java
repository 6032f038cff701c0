/*
 * Holds typed references into the list_location_ticket layout: the root ConstraintLayout, also
 * exposed as clVoucherTicketAddress, plus an icon and two text views. Both inflate overloads
 * create the tree from that resource and pass it to bind. bind resolves the three children by ID
 * in a fixed order and creates the binding only when all of them exist. Otherwise the first absent
 * ID is turned into its resource name and reported in a NullPointerException.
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

public final class ListLocationTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherTicketAddress;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final TextView tvTicketAddressTitle;

  @NonNull
  public final TextView tvTicketViewMap;

  /**
   * Private, and bind is its only caller, so every field is set to a view that was actually found.
   */
  private ListLocationTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherTicketAddress, @NonNull ImageView iconLocation,
      @NonNull TextView tvTicketAddressTitle, @NonNull TextView tvTicketViewMap) {
    this.rootView = rootView;
    this.clVoucherTicketAddress = clVoucherTicketAddress;
    this.iconLocation = iconLocation;
    this.tvTicketAddressTitle = tvTicketAddressTitle;
    this.tvTicketViewMap = tvTicketViewMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLocationTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLocationTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_location_ticket, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLocationTicketBinding bind(@NonNull View rootView) {
    // The first required child that cannot be found is reported by its resource name.
    int id;
    // Example: if iconLocation is found but tvTicketAddressTitle is not, the break leaves id at
    // R.id.tvTicketAddressTitle and that name appears in the message; tvTicketViewMap is never
    // searched.
    missingId: {
      // The root is cast before any lookup, so a wrong root type surfaces as ClassCastException
      // rather than as a missing ID.
      ConstraintLayout clVoucherTicketAddress = (ConstraintLayout) rootView;

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.tvTicketAddressTitle;
      TextView tvTicketAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketViewMap;
      TextView tvTicketViewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketViewMap == null) {
        break missingId;
      }

      // rootView and clVoucherTicketAddress are passed as the same object, so getRoot() and that
      // field are interchangeable.
      return new ListLocationTicketBinding((ConstraintLayout) rootView, clVoucherTicketAddress,
          iconLocation, tvTicketAddressTitle, tvTicketViewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
