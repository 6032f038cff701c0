/*
 * Binds checkout_globick_ticket_item_sub_container, whose ConstraintLayout root is exposed both as
 * rootView and as clMainContainer alongside two label text views. bind needs both labels and
 * reports the first missing one by resource name.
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

public final class CheckoutGlobickTicketItemSubContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final TextView lblFillData;

  @NonNull
  public final TextView lblTicket;

  private CheckoutGlobickTicketItemSubContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull TextView lblFillData,
      @NonNull TextView lblTicket) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.lblFillData = lblFillData;
    this.lblTicket = lblTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutGlobickTicketItemSubContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutGlobickTicketItemSubContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when requested; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_globick_ticket_item_sub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutGlobickTicketItemSubContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is recorded, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view message; clMainContainer and rootView end up as the same
      // object.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.lblFillData;
      TextView lblFillData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFillData == null) {
        break missingId;
      }

      // Reached only when lblFillData was found; if lblTicket is absent, id now holds
      // R.id.lblTicket and the message names it.
      id = R.id.lblTicket;
      TextView lblTicket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTicket == null) {
        break missingId;
      }

      return new CheckoutGlobickTicketItemSubContainerBinding((ConstraintLayout) rootView,
          clMainContainer, lblFillData, lblTicket);
    }
    // id is always assigned by this point, since every break follows an assignment, which is what
    // lets Java accept reading it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
