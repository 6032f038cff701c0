/*
 * Spinner entry keyed by optional installments; toString returns spinnerValue, so the spinner
 * shows that text.
 */
package br.com.drarerio.model.checkout

import hurb.com.domain.checkout.model.CartInstallments
import spinner.SpinnerItem

class ParcelSpinnerItem(
    override val spinnerKey: CartInstallments?,
    override val spinnerValue: String
) : SpinnerItem {

    override fun toString(): String {
        return spinnerValue
    }
}
