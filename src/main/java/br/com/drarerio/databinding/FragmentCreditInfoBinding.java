/*
 * Exposes the views of R.layout.fragment_credit_info through public final fields so callers do not
 * need findViewById. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by ID, then builds the object. The included balance block is exposed
 * as an AdapterCreditByCurrencyItemBinding produced by that class's own bind. The root must be a
 * ConstraintLayout and all nine children must be present, or bind throws before any instance
 * exists.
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

public final class FragmentCreditInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AdapterCreditByCurrencyItemBinding creditBalanceAvailableLayout;

  public final RecyclerView rvCreditsMovements;

  public final TextView tvAccumulatedLabel;

  public final TextView tvAccumulatedValue;

  public final TextView tvCreditsMovementsLabel;

  public final TextView tvExpiredAmountLabel;

  public final TextView tvExpiredAmountValue;

  public final TextView tvUsedLabel;

  public final TextView tvUsedValue;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed instance is null.
   */
  private FragmentCreditInfoBinding(ConstraintLayout rootView,
      AdapterCreditByCurrencyItemBinding creditBalanceAvailableLayout,
      RecyclerView rvCreditsMovements, TextView tvAccumulatedLabel,
      TextView tvAccumulatedValue, TextView tvCreditsMovementsLabel,
      TextView tvExpiredAmountLabel, TextView tvExpiredAmountValue,
      TextView tvUsedLabel, TextView tvUsedValue) {
    this.rootView = rootView;
    this.creditBalanceAvailableLayout = creditBalanceAvailableLayout;
    this.rvCreditsMovements = rvCreditsMovements;
    this.tvAccumulatedLabel = tvAccumulatedLabel;
    this.tvAccumulatedValue = tvAccumulatedValue;
    this.tvCreditsMovementsLabel = tvCreditsMovementsLabel;
    this.tvExpiredAmountLabel = tvExpiredAmountLabel;
    this.tvExpiredAmountValue = tvExpiredAmountValue;
    this.tvUsedLabel = tvUsedLabel;
    this.tvUsedValue = tvUsedValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root comes back detached and gets no layout params from any
   * parent, so the caller must place it in a hierarchy itself.
   */
  public static FragmentCreditInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreditInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, and with attachToParent true
    // the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreditInfoBinding bind(View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and control falls out of
    // the nested checks, id still holds the first missing view's ID; views after it are never
    // searched.
    int id;
    missingId: {
      id = R.id.creditBalanceAvailableLayout;
      // The included layout is located as a plain View, and the nested binding class then binds
      // its inner views.
      View creditBalanceAvailableLayout = ViewBindings.findChildViewById(rootView, R.id.creditBalanceAvailableLayout);
      if (creditBalanceAvailableLayout != null) {
        AdapterCreditByCurrencyItemBinding binding_creditBalanceAvailableLayout = AdapterCreditByCurrencyItemBinding.bind(creditBalanceAvailableLayout);
        id = R.id.rvCreditsMovements;
        RecyclerView rvCreditsMovements = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvCreditsMovements);
        if (rvCreditsMovements != null) {
          id = R.id.tvAccumulatedLabel;
          TextView tvAccumulatedLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAccumulatedLabel);
          if (tvAccumulatedLabel != null) {
            id = R.id.tvAccumulatedValue;
            TextView tvAccumulatedValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAccumulatedValue);
            if (tvAccumulatedValue != null) {
              id = R.id.tvCreditsMovementsLabel;
              TextView tvCreditsMovementsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditsMovementsLabel);
              if (tvCreditsMovementsLabel != null) {
                id = R.id.tvExpiredAmountLabel;
                TextView tvExpiredAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpiredAmountLabel);
                if (tvExpiredAmountLabel != null) {
                  id = R.id.tvExpiredAmountValue;
                  TextView tvExpiredAmountValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpiredAmountValue);
                  if (tvExpiredAmountValue != null) {
                    id = R.id.tvUsedLabel;
                    TextView tvUsedLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUsedLabel);
                    if (tvUsedLabel != null) {
                      id = R.id.tvUsedValue;
                      TextView tvUsedValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUsedValue);
                      if (tvUsedValue != null) {
                        // Casting rootView throws ClassCastException if the layout root is not a
                        // ConstraintLayout; each earlier cast fails the same way if an ID belongs
                        // to a view of another class.
                        return new FragmentCreditInfoBinding((ConstraintLayout) rootView, binding_creditBalanceAvailableLayout, rvCreditsMovements, tvAccumulatedLabel, tvAccumulatedValue, tvCreditsMovementsLabel, tvExpiredAmountLabel, tvExpiredAmountValue, tvUsedLabel, tvUsedValue);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the numeric ID into its resource name, for example package:id/tvUsedValue when only
    // the last lookup failed, so the exception text names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
