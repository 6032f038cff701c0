/*
 * Dial action for the capital confirmation dialog: the positive button opens the dialer with the
 * stored number through dialPhone, while the negative and dismiss callbacks do nothing.
 */
package br.com.drarerio.dialogs

import listeners.DialogListener
import app.util.UiUtils.dialPhone

class CapitalCallConfirmListener(private val fragment: TelephoneDialogFragment, private val phoneNumber: String?) : DialogListener {
    override fun onClickNegativeButton() { }

    override fun onClickPositiveButton() {
        fragment.activity?.let {
            dialPhone(
                context = it,
                phoneNumber = phoneNumber.toString()
            )
        }
    }

    override fun onDismissed() { }

}
