/*
 * Exposes the RecyclerView and balance label of R.layout.fragment_credit_list. inflate builds the
 * tree and bind finds both children under a ConstraintLayout root, throwing if either is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCreditListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvCredits;

  public final TextView tvBalanceLabel;

  private FragmentCreditListBinding(ConstraintLayout rootView,
      RecyclerView rvCredits, TextView tvBalanceLabel) {
    this.rootView = rootView;
    this.rvCredits = rvCredits;
    this.tvBalanceLabel = tvBalanceLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreditListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreditListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreditListBinding bind(View rootView) {
    // rvCredits is checked first, and id tracks the current lookup, so a layout lacking only the
    // label reports R.id.tvBalanceLabel.
    int id;
    missingId: {
      id = R.id.rvCredits;
      RecyclerView rvCredits = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvCredits);
      if (rvCredits != null) {
        id = R.id.tvBalanceLabel;
        TextView tvBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBalanceLabel);
        if (tvBalanceLabel != null) {
          return new FragmentCreditListBinding((ConstraintLayout) rootView, rvCredits, tvBalanceLabel);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
