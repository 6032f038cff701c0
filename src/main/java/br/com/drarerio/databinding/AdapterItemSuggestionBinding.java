/*
 * Binds the adapter_item_suggestion layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads create the layout and pass its root to bind, which can
 * also wrap a view inflated elsewhere. bind finds each required child by ID in a fixed order. It
 * either returns a fully filled, immutable binding or throws naming the first missing child.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterItemSuggestionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDateGuest;

  public final ConstraintLayout clSuggestion;

  public final TextView datesText;

  public final ConstraintLayout itemSuggestion;

  public final TextView roomsPeople;

  public final TextView txSuggestion;

  public final TextView txSuggestionTitle;

  private AdapterItemSuggestionBinding(ConstraintLayout rootView, ConstraintLayout clDateGuest,
      ConstraintLayout clSuggestion, TextView datesText, ConstraintLayout itemSuggestion,
      TextView roomsPeople, TextView txSuggestion, TextView txSuggestionTitle) {
    this.rootView = rootView;
    this.clDateGuest = clDateGuest;
    this.clSuggestion = clSuggestion;
    this.datesText = datesText;
    this.itemSuggestion = itemSuggestion;
    this.roomsPeople = roomsPeople;
    this.txSuggestion = txSuggestion;
    this.txSuggestionTitle = txSuggestionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterItemSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false in every case so that bind receives the layout root rather than
    // the parent. The parent only supplies layout parameters, and the addView below does the
    // attaching. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemSuggestionBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing child and
    // later lookups are skipped.
    missingId: {
      id = R.id.clDateGuest;
      ConstraintLayout clDateGuest = ViewBindings.findChildViewById(rootView, id);
      if (clDateGuest == null) {
        break missingId;
      }

      id = R.id.clSuggestion;
      ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestion == null) {
        break missingId;
      }

      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      // The root itself serves as itemSuggestion, so no ID check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout itemSuggestion = (ConstraintLayout) rootView;

      id = R.id.roomsPeople;
      TextView roomsPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomsPeople == null) {
        break missingId;
      }

      id = R.id.tx_suggestion;
      TextView txSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txSuggestion == null) {
        break missingId;
      }

      id = R.id.tx_suggestion_title;
      TextView txSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txSuggestionTitle == null) {
        break missingId;
      }

      return new AdapterItemSuggestionBinding((ConstraintLayout) rootView, clDateGuest, clSuggestion,
          datesText, itemSuggestion, roomsPeople, txSuggestion, txSuggestionTitle);
    }
    // If, say, datesText is absent, id is R.id.datesText and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
