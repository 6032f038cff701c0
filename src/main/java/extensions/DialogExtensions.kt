package extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import br.com.drarerio.R
import dialog.DialogButtonListener

/**
 * A dialog whose first button reports onClickPositiveButton and second button onDialogConfirmed;
 * closing it any other way reports onDialogDismissed. An empty title shows none.
 */
fun Activity.showTwoButtonDialog(
    title: String,
    message: String,
    positiveText: String,
    secondText: String,
    icon: Int? = null,
    listener: DialogButtonListener
): AlertDialog {
    var answered = false
    val builder = AlertDialog.Builder(this, R.style.alert_dialog_default)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ ->
            answered = true
            listener.onClickPositiveButton()
        }
        .setNegativeButton(secondText) { _, _ ->
            answered = true
            listener.onDialogConfirmed()
        }
        .setOnDismissListener { if (!answered) listener.onDialogDismissed() }
    if (title.isNotEmpty()) builder.setTitle(title)
    icon?.let { builder.setIcon(it) }
    return builder.create().also { it.show() }
}

/** The same dialog, kept on screen until one of its buttons is pressed. */
fun Activity.showAlertDialog(
    title: String,
    message: String,
    positiveText: String,
    secondText: String,
    icon: Int?,
    listener: DialogButtonListener
): AlertDialog = showTwoButtonDialog(title, message, positiveText, secondText, icon, listener).apply {
    setCancelable(false)
}

/** The two-button dialog called by its button texts; the second button is the negative one. */
fun Activity.showDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    dialogListener: DialogButtonListener
): AlertDialog = showTwoButtonDialog(title, message, positiveButtonText, negativeButtonText, listener = dialogListener)
