package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.util.Placement
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.helpers.RemoteConfigValues
import app.util.formatCurrency
import app.util.showConfirmDialog
import listeners.DialogListener
import java.math.BigDecimal
import hurb.com.domain.search.model.UnifiedSearch

/**
 * Fades the view to the given visibility (View.VISIBLE, INVISIBLE or GONE) over the duration in
 * milliseconds; a duration of 0 applies it at once.
 */
fun View.fadeVisibility(duration: Long, visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).start()
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = visibility
            alpha = 1f
        }.start()
    }
}

fun Button.disableButton() {
    isEnabled = false
}

/** Disables the button and shows why on it. */
fun Button.disableWithText(text: CharSequence) {
    isEnabled = false
    this.text = text
}

/** Puts the value under the key, or removes the key when there is no value. */
fun Intent.putBooleanExtra(key: String, data: Boolean?) {
    if (data == null) removeExtra(key) else putExtra(key, data)
}

fun UnifiedSearch.setGuests(rooms: Int?, adults: Int?, children: Int?, childrenAge: String?) {
    this.rooms = rooms
    this.adults = adults
    this.children = children
    this.childrenAge = childrenAge
}

/** The utm_* parameters of the link that opened the activity, by name. */
fun Activity.utmParameters(): HashMap<String, String?> {
    val params = hashMapOf<String, String?>()
    intent?.data?.takeIf { it.isHierarchical }?.let { uri ->
        uri.queryParameterNames.filter { it.startsWith("utm_") }.forEach { params[it] = uri.getQueryParameter(it) }
    }
    return params
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** A SKU remote config lists for the Black Friday sale, whose page opens behind the login overlay. */
fun String.isBlackFridaySku(): Boolean = RemoteConfigValues.breakFridaySkuList.contains(this)

/** The amount in the store's currency with the given decimals; no amount reads as zero. */
fun BigDecimal?.formatMoney(scale: Int): String = (this ?: BigDecimal.ZERO).formatCurrency(scale)

/** A two-button confirmation that runs the action when the positive button is pressed. */
fun Activity.showConfirmDialog(
    title: String?,
    message: String,
    positiveText: String,
    negativeText: String,
    onConfirm: () -> Unit
) = showConfirmDialog(title, message, positiveText, negativeText, object : DialogListener {
    override fun onClickPositiveButton() = onConfirm()
    override fun onClickNegativeButton() {}
    override fun onDismissed() {}
})

/** Puts the drawable at the start of the text, replacing any other compound drawable. */
fun TextView.setCompoundDrawableLeft(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

/** Puts the drawable resource at the start of or above the text. */
fun TextView.setCompoundDrawableRes(@DrawableRes drawableRes: Int, placement: Placement) = when (placement) {
    Placement.Left -> setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    Placement.Top -> setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableRes, 0, 0)
}

fun setToolbarTitle(toolbar: androidx.appcompat.widget.Toolbar, title: String) {
    toolbar.title = title
}

/** The button shows it is busy (ButtonStyler's loading state). */
fun Button.showLoading() = app.util.ButtonStyler.setLoading(this)
