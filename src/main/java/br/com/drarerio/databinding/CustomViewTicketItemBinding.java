/*
 * Wraps the custom_view_ticket_item layout, whose root is a CardView holding a horizontal
 * guideline, a ticket image, and day, from, price, subtitle and title texts. bind first casts the
 * root, then finds the seven children in order inside a labeled block. A missing child ends the
 * block with id still set to it, and the resource name of that id goes into the thrown
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CustomViewTicketItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private root, exposed publicly.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTittle;

  private CustomViewTicketItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView ivTicket,
      @NonNull TextView tvDay, @NonNull TextView tvFrom, @NonNull TextView tvPrice,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivTicket = ivTicket;
    this.tvDay = tvDay;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below.
    View root = inflater.inflate(R.layout.custom_view_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTicketItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the missing-view check can report anything.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // A Guideline is a view like the others, so a layout that lacks it fails binding just as a
      // missing text would.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, R.id.ivTicket);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, R.id.tvFrom);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, R.id.tvTittle);
      if (tvTittle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and cardView arguments are the same
      // CardView.
      return new CustomViewTicketItemBinding((CardView) rootView, cardView, guidelineHorizontal,
          ivTicket, tvDay, tvFrom, tvPrice, tvSubtitle, tvTittle);
    }
    // For example, with tvPrice missing, the lookups for tvSubtitle and tvTittle never run, and
    // getResourceName turns R.id.tvPrice into a name of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
