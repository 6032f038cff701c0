/*
 * Callback for reporting a chosen Accountable together with an int identifier.
 */
package br.com.drarerio.features.checkout.fragment;

import hurb.com.domain.checkout.model.Accountable;

public interface AccountableSelectionListener {
    void onAccountableSelected(Accountable travelerAccountable, int id);
}
