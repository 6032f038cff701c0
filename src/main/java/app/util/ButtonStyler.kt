package app.util

import android.content.Context
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import br.com.drarerio.R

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

    // The same states under the names the search sheets and filter screens use.
    fun showLoading(button: Button) = setLoading(button)
    fun hideLoading(button: Button) = resetStyle(button)
    fun setLabel(button: Button, text: CharSequence) = setEnabledStyle(button, text)
    fun setButtonText(button: Button, text: CharSequence) = setEnabledStyle(button, text)
    fun showResultsLabel(button: Button, text: CharSequence) = setEnabledStyle(button, text)
    fun setLabelDisabled(button: Button, text: CharSequence) = setDisabledStyle(button, text)
    fun setDefaultButtonText(button: Button, text: CharSequence) = setDisabledStyle(button, text)
    fun showNoResultsLabel(button: Button, text: CharSequence) = setDisabledStyle(button, text)

    /**
     * An order action: its icon above the label, the label in the primary colour while the action
     * is available and greyed out, ignoring taps, while it is not.
     */
    fun applyStyle(button: Button, context: Context, enabled: Boolean, @DrawableRes icon: Int) {
        button.isEnabled = enabled
        button.setTextColor(
            ContextCompat.getColor(context, if (enabled) R.color.content_primary else R.color.content_state_disabled)
        )
        button.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, icon), null, null)
    }
}

/**
 * The order card's form of [ButtonStyler.applyStyle]: only the look changes (sample tells whether
 * the action is shown as available, image is its icon); the card sets isEnabled itself.
 */
fun Button.applyStyle(context: Context, sample: Boolean, @DrawableRes image: Int) {
    setTextColor(ContextCompat.getColor(context, if (sample) R.color.content_primary else R.color.content_state_disabled))
    setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, image), null, null)
}
