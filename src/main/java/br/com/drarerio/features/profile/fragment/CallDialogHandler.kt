/*
 * Takes a boolean result and acts only when it is true and the fragment still has an activity. It
 * then shows a confirm dialog whose buttons are handled by CallDialogListener.
 */
package br.com.drarerio.features.profile.fragment

import app.util.UiUtils
import br.com.drarerio.R

internal class CallDialogHandler(private val fragment: BaseVoucherFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val activity = fragment.activity ?: return
            UiUtils.showAlertDialog(
                activity,
                title = null,
                message = fragment.getString(R.string.call_to_hurb_str),
                positiveText = fragment.getString(R.string.call_str),
                negativeText = fragment.getString(R.string.cancel),
                listener = CallDialogListener(fragment),
            )
        }
    }
}
