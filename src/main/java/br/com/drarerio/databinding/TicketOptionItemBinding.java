/*
 * Binds a small item layout holding a TicketOptionView and a plain View under a ConstraintLayout
 * root. Both children must be present. bind throws naming the first one it cannot find, and builds
 * the binding only when both are found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.features.ticket.view.TicketOptionView;

public final class TicketOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TicketOptionView optionView;

  /**
   * The field name view comes straight from the id R.id.view; it is typed as plain View, so a view
   * of any type with that id passes.
   */
  @NonNull
  public final View view;

  private TicketOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketOptionView optionView, @NonNull View view) {
    this.rootView = rootView;
    this.optionView = optionView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater; attachment happens through
    // addView and only on request.
    View root = inflater.inflate(R.layout.ticket_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // optionView is checked before view, so if both are missing the exception names optionView.
    missingId: {
      id = R.id.optionView;
      TicketOptionView optionView = ViewBindings.findChildViewById(rootView, R.id.optionView);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children were found.
      return new TicketOptionItemBinding((ConstraintLayout) rootView, optionView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
