package app.util

import android.widget.Button

/**
 * The states a screen's main button goes through: busy while a request runs, then enabled or
 * disabled with its label.
 */
object ButtonStyler {

    /** Busy: taps are ignored until loading stops. */
    fun setLoading(button: Button) {
        button.isEnabled = false
    }

    fun stopLoading(button: Button, text: CharSequence) {
        button.isEnabled = true
        button.text = text
    }

    fun setEnabledStyle(button: Button, text: CharSequence) {
        button.isEnabled = true
        button.text = text
    }

    fun setDisabledStyle(button: Button, text: CharSequence) {
        button.isEnabled = false
        button.text = text
    }

    fun resetStyle(button: Button) {
        button.isEnabled = true
    }
}
