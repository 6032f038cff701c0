package dialog

/**
 * Told when the positive button of a one-button dialog is pressed.
 */
interface DialogCallback {
    fun onClickPositiveButton()
}
