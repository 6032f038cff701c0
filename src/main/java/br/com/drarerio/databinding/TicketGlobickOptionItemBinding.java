/*
 * Wraps one inflated option-item layout and exposes its button, text views and root as typed
 * fields. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or call bind directly on a view they already hold. bind resolves every
 * child id and throws if any is absent, so a returned object has all fields set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TicketGlobickOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txItemLabel;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here.
   */
  private TicketGlobickOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBuy, @NonNull ConstraintLayout clMain, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvTitle, @NonNull TextView txItemLabel) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.clMain = clMain;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvTitle = tvTitle;
    this.txItemLabel = txItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketGlobickOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketGlobickOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; the root joins parent
    // through the addView below, and only when the caller asks.
    View root = inflater.inflate(R.layout.ticket_globick_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketGlobickOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // holding the resource that was being searched for.
    missingId: {
      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, R.id.btBuy);
      if (btBuy == null) {
        break missingId;
      }

      // clMain is the root itself, cast rather than searched for, so the root of the layout must
      // be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, R.id.tvPriceCurrency);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txItemLabel;
      TextView txItemLabel = ViewBindings.findChildViewById(rootView, R.id.txItemLabel);
      if (txItemLabel == null) {
        break missingId;
      }

      return new TicketGlobickOptionItemBinding((ConstraintLayout) rootView, btBuy, clMain, tvPrice,
          tvPriceCurrency, tvTitle, txItemLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing txItemLabel produces a
    // message ending in id/txItemLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
