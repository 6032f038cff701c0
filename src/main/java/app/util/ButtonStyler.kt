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
