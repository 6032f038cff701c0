/*
 * Handles the other-places call permission result. When granted, it reads the other-places support
 * number from remote config and uses a fixed number if that entry is null or empty. It then shows
 * a confirmation dialog whose listener dials that number. When denied, it does nothing.
 */
package br.com.drarerio.dialogs

import app.helpers.RemoteConfigValues
import app.util.showConfirmDialog

class OtherPlacesPermissionHandler(private val fragment: TelephoneDialogFragment) : (Boolean) -> Unit {
    fun onPermissionChecked(isGranted: Boolean) {
        if (isGranted) {
            val phoneNumber = RemoteConfigValues.getStringMapEntry("app_all_texts", "support_telephone_other_places").let {
                if (it.isNullOrEmpty()) {
                    "+552100000002"
                } else {
                    RemoteConfigValues.getStringMapEntry("app_all_texts", "support_telephone_other_places")
                }
            }
            fragment.activity?.let {
                // The message puts the number before the prompt text, and the same number is
                // handed to the listener for dialing.
                it.showConfirmDialog(null, phoneNumber.plus(", Deseja ligar para: "),
                    "Confirmar",
                    "Cancelar", listener = OtherPlacesCallConfirmListener(fragment, phoneNumber))
            }
        }
    }

    override fun invoke(p1: Boolean) {
        onPermissionChecked(p1)
    }
}
