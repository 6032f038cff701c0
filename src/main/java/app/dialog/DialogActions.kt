package app.dialog

/**
 * Told which of the three buttons of a dialog is pressed.
 */
interface DialogActions {
    fun onClickPositiveButton()
    fun onNegativeClick()
    fun onNeutralClick()
}
