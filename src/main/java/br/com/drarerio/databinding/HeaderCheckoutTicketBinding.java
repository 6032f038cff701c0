/*
 * Binds the header_checkout_ticket layout, exposing its title container, ticket card, image and
 * five text views as final typed fields. The inflate overloads create the view tree from that
 * layout and delegate to bind. bind checks each required child in a fixed order and builds the
 * instance only when all of them are present. Otherwise it throws an exception that names the
 * first absent ID. getRoot hands back the top-level ConstraintLayout for attaching to the screen.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeaderCheckoutTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvTicket;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerGroupConstraintLayout;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvSessionValue;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTicketValue;

  @NonNull
  public final TextView tvTitle;

  private HeaderCheckoutTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull CardView cvTicket,
      @NonNull ConstraintLayout headerGroupConstraintLayout, @NonNull ImageView ivTicket,
      @NonNull TextView tvDateValue, @NonNull TextView tvSessionValue, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTicketValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvTicket = cvTicket;
    this.headerGroupConstraintLayout = headerGroupConstraintLayout;
    this.ivTicket = ivTicket;
    this.tvDateValue = tvDateValue;
    this.tvSessionValue = tvSessionValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTicketValue = tvTicketValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not parent. parent is
    // still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.header_checkout_ticket, parent, false);
    // Requires a non-null parent when true; calling with null and true fails at addView. The
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCheckoutTicketBinding bind(@NonNull View rootView) {
    // Records the ID currently being resolved, so the code after the labelled block knows which
    // lookup failed.
    int id;
    missingId: {
      // Each lookup returns null when no view with that ID is found, and the first null leaves the
      // block at once. The later views are then not searched.
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cvTicket;
      CardView cvTicket = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTicket == null) {
        break missingId;
      }

      // Taken straight from rootView rather than found by ID, so this step cannot break out of the
      // block. A root of another type throws ClassCastException here.
      ConstraintLayout headerGroupConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivTicket;
      ImageView ivTicket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvSessionValue;
      TextView tvSessionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSessionValue == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketValue;
      TextView tvTicketValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderCheckoutTicketBinding((ConstraintLayout) rootView, clTitle, cvTicket,
          headerGroupConstraintLayout, ivTicket, tvDateValue, tvSessionValue, tvSubTitle,
          tvTicketValue, tvTitle);
    }
    // Runs only after a break. The resource name gives a readable ID in the message, for example
    // the entry for tvDateValue when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
