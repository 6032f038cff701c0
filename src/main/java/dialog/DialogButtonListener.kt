package dialog

/** The buttons of a two-button dialog: the first (positive) button, the second one, and dismissal. */
interface DialogButtonListener {
    fun onClickPositiveButton()
    fun onDialogConfirmed()
    fun onDialogDismissed()
}
