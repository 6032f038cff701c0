/*
 * Exposes a LinearLayout, a RecyclerView and two TextViews from R.layout.fragment_credits under a
 * ConstraintLayout root. Callers get an instance either from inflate, which creates the tree and
 * delegates to bind, or by calling bind on an already inflated root. Either way all four views
 * must exist, or construction fails with an exception naming the first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCreditsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout creditsInformation;

  public final RecyclerView recyclerViewCredits;

  public final TextView totalAvaiableTextView;

  public final TextView transactions;

  private FragmentCreditsBinding(ConstraintLayout rootView,
      LinearLayout creditsInformation, RecyclerView recyclerViewCredits,
      TextView totalAvaiableTextView, TextView transactions) {
    this.rootView = rootView;
    this.creditsInformation = creditsInformation;
    this.recyclerViewCredits = recyclerViewCredits;
    this.totalAvaiableTextView = totalAvaiableTextView;
    this.transactions = transactions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent and no layout params
   * taken from one.
   */
  public static FragmentCreditsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreditsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreditsBinding bind(View rootView) {
    // Each lookup runs only if the previous one succeeded; the first null leaves id at that view's
    // ID, and control falls through to the throw, so a layout without transactions reports
    // R.id.transactions.
    int id;
    missingId: {
      id = R.id.credits_information;
      LinearLayout creditsInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.credits_information);
      if (creditsInformation != null) {
        id = R.id.recyclerViewCredits;
        RecyclerView recyclerViewCredits = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewCredits);
        if (recyclerViewCredits != null) {
          id = R.id.total_avaiable_text_view;
          TextView totalAvaiableTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_avaiable_text_view);
          if (totalAvaiableTextView != null) {
            id = R.id.transactions;
            TextView transactions = (TextView) ViewBindings.findChildViewById(rootView, R.id.transactions);
            if (transactions != null) {
              // rootView is cast to ConstraintLayout here, so bind fails with ClassCastException
              // on any other root even when all four children exist.
              return new FragmentCreditsBinding((ConstraintLayout) rootView, creditsInformation, recyclerViewCredits, totalAvaiableTextView, transactions);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
