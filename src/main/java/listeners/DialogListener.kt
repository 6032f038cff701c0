package listeners

/**
 * Told how a confirm dialog closed: by its positive or negative button, or dismissed.
 */
interface DialogListener {
    fun onClickNegativeButton()
    fun onClickPositiveButton()
    fun onDismissed()
}
