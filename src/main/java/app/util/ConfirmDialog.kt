/*
 * Builds and shows an AlertDialog in the app's dialog style, with each button calling the matching
 * listener method.
 */
package app.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import br.com.drarerio.R
import listeners.DialogListener

/**
 * A two-button confirmation; the listener hears the button pressed and then the dismissal.
 */
fun Activity.showConfirmDialog(
    title: String?,
    message: String,
    positiveText: String,
    negativeText: String,
    listener: DialogListener
) {
    // Pressing back or tapping outside calls only onDismissed, with no button callback.
    AlertDialog.Builder(this, R.style.alert_dialog_default)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> listener.onClickPositiveButton() }
        .setNegativeButton(negativeText) { _, _ -> listener.onClickNegativeButton() }
        .setOnDismissListener { listener.onDismissed() }
        .show()
}
