/*
 * Dialog listener that dials the call-center number from RemoteConfigValues when the positive
 * button is pressed. The negative and neutral buttons do nothing.
 */
package br.com.drarerio.features.profile.fragment

import app.helpers.RemoteConfigValues
import app.listeners.DialogListener
import app.util.UiUtils

class CallDialogListener(private val fragment: BaseVoucherFragment) : DialogListener {
    override fun onClickPositiveButton() {
        val activity = fragment.activity ?: return
        UiUtils.dialPhone(activity, RemoteConfigValues.telCallcenter)
    }

    override fun onClickNegativeButton() {}

    override fun onClickNeutralButton() {}
}
