/*
 * Binds recommendation_offer, a LinearLayout with a RecyclerView and a title text, to a holder.
 * bind checks recyclerUI, then txTitle, and throws for the first missing one. The holder is built
 * only when both are present, so neither field is null afterwards.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class RecommendationOfferBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerUI;

  public final TextView txTitle;

  private RecommendationOfferBinding(LinearLayout rootView, RecyclerView recyclerUI,
      TextView txTitle) {
    this.rootView = rootView;
    this.recyclerUI = recyclerUI;
    this.txTitle = txTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecommendationOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecommendationOfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with attachment done by addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recommendation_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendationOfferBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerUI;
      RecyclerView recyclerUI = ViewBindings.findChildViewById(rootView, R.id.recyclerUI);
      if (recyclerUI == null) {
        break missingId;
      }

      // If both views are missing, the message names recyclerUI, since that check runs first and
      // breaks out before this one.
      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, R.id.txTitle);
      if (txTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, which runs only
      // after both ids were found.
      return new RecommendationOfferBinding((LinearLayout) rootView, recyclerUI, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
