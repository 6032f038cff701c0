/*
 * Binds the single action button of the ticket select section under a LinearLayout root. Both
 * inflate overloads end in bind, which returns a binding only when the button is found and
 * otherwise throws an exception naming its id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TicketDetailSectionSelectButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ticketActionButton;

  private TicketDetailSectionSelectButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button ticketActionButton) {
    this.rootView = rootView;
    this.ticketActionButton = ticketActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailSectionSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailSectionSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent set to true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.ticket_detail_section_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailSectionSelectButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // With only one lookup, any failure names ticket_action_button; the labelled block still
      // routes it to the shared error path below.
      id = R.id.ticket_action_button;
      Button ticketActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketActionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and only after the
      // button was found.
      return new TicketDetailSectionSelectButtonBinding((LinearLayout) rootView,
          ticketActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
