/*
 * Binds the card_disney_info_layout layout: a ConstraintLayout root with a single description
 * TextView. inflate builds the views and calls bind, which returns the binding when that TextView
 * exists and otherwise throws a NullPointerException naming its id.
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

public final class CardDisneyInfoLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clInfoDisney;

  public final TextView tvDescriptionDisney;

  private CardDisneyInfoLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clInfoDisney, TextView tvDescriptionDisney) {
    this.rootView = rootView;
    this.clInfoDisney = clInfoDisney;
    this.tvDescriptionDisney = tvDescriptionDisney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardDisneyInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardDisneyInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card root; attaching by flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_disney_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardDisneyInfoLayoutBinding bind(View rootView) {
    // The root doubles as clInfoDisney and is cast first, so a root of another type fails before
    // the TextView lookup.
    ConstraintLayout clInfoDisney = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.tvDescriptionDisney;
      TextView tvDescriptionDisney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescriptionDisney);
      if (tvDescriptionDisney == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same object, the inflated root.
      return new CardDisneyInfoLayoutBinding((ConstraintLayout) rootView, clInfoDisney,
          tvDescriptionDisney);
    }
    // With a single lookup, the only id this can name is tvDescriptionDisney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
