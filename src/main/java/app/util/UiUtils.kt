/*
 * Gathers stateless UI helpers used across screens: unit conversion, resource lookup and tinting,
 * system service access, keyboard handling, toasts, dialogs, badges, clipboard copy and expandable
 * text. Most helpers take a Context and resolve resources through ContextCompat. Dialog requests
 * flow from showComponentsDialog or showDialog into DialogComponents and then into
 * showAlertDialog, which wires each button to a DialogActions callback. Expandable text runs in
 * three steps: setExpandableText sets the text and posts a check, updateReadMoreVisibility clamps
 * the lines after layout, and toggleExpanded flips between the collapsed and full line counts on
 * each click.
 */
@file:Suppress("Detekt.LargeClass", "DEPRECATION")

package app.util

import app.util.setGone as gone
import app.util.setVisible as visible
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.dialog.DialogActions
import dialog.DialogCallback
import app.extensions.safeLet
import app.helpers.ParseUtils
import app.helpers.AnimationUtils
import br.com.drarerio.R
import br.com.drarerio.databinding.NotificationBadgeBinding
import br.com.drarerio.model.DialogComponents
import com.google.android.gms.maps.model.LatLng
import logging.Logger
import androidx.navigation.NavDirections as NavigationDirections

object UiUtils {

/**
 * Fraction of the decor view height that the gap below the visible frame must exceed for the
 * keyboard to count as open. With a 2000 px tall view, the gap must be over 279.8 px.
 */
private const val DIVISION_PERCENTAGE = 0.1399

/**
 * Scales by display density and truncates toward zero, so 10 dp at density 2.75 gives 27 px, not
 * 28.
 */
fun dpToPx(context: Context, dp: Int): Int {
    return (dp * context.resources.displayMetrics.density).toInt()
}

fun dpToPx(v: View, dp: Int): Int = dpToPx(v.context, dp)

/**
 * The extension and the View overload above both compile to a static dpToPx(View, int) on this
 * object, so a distinct JVM name is needed to avoid a signature clash.
 */
@JvmName("dpToPxOn")
fun View.dpToPx(dp: Int): Int = dpToPx(this, dp)

fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

/**
 * The value is treated as sp, so the result also follows the user's font scale, and it stays a
 * Float without rounding.
 */
fun spToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, context.resources.displayMetrics)

@Suppress("deprecation")
fun getColor(context: Context, @ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

fun getColor(fragment: Fragment, @ColorRes colorResId: Int): Int {
    // Throws a NullPointerException when the fragment is not attached to an activity; the same
    // holds for getDrawable(Fragment, ...).
    return ContextCompat.getColor(fragment.activity!!, colorResId)
}

@Suppress("deprecation")
fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(context, drawableResId)
}

@Suppress("deprecation")
fun getDrawable(fragment: Fragment, @DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(fragment.activity!!, drawableResId)
}

/**
 * Walks the ContextWrapper chain through baseContext until an Activity appears. An application
 * context ends the walk at a non-wrapper base and throws IllegalStateException.
 */
fun getActivity(context: Context): Activity {
    var ctx: Context = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    throw IllegalStateException("No find activity")
}

/**
 * Null becomes an empty string first, then ParseUtils.isEmptyOrNull decides which sides count:
 * ("A", null) gives "A", (null, "B") gives "B", and both present gives "A - B".
 */
fun joinWithDash(first: String?, second: String?): String {
    val firstNotNull = first ?: ""
    val secondNotNull = second ?: ""
    return when {
        ParseUtils.isEmptyOrNull(firstNotNull) && ParseUtils.isEmptyOrNull(secondNotNull) -> ""
        ParseUtils.isEmptyOrNull(firstNotNull) -> secondNotNull
        ParseUtils.isEmptyOrNull(secondNotNull) -> firstNotNull
        else -> "$firstNotNull - $secondNotNull"
    }
}

fun getClipboardManager(context: Context): ClipboardManager {
    return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

/**
 * Método utilizado para recuperar um drawable e "tingi-lo" de uma nova cor
 */
fun getTintedDrawable(context: Context, drawableId: Int, colorId: Int): Drawable? {
    val drawable = getDrawable(context, drawableId)
    // When no drawable is returned, no tint is applied and null is passed through to the caller.
    if (drawable != null) {
        DrawableCompat.setTint(
            drawable,
            getColor(context, colorId)
        )
    }
    return drawable
}

fun getInputMethodManager(context: Context): InputMethodManager {
    return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun getLayoutInflater(context: Context): LayoutInflater {
    return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}

/**
 * Get the height of the navigation bar
 * @return height in pixels
 */
fun getNavigationBarHeight(context: Context): Int {
    // getIdentifier returns 0 when the platform dimension is missing; this function and
    // getStatusBarHeight turn that into a height of 0 rather than an exception.
    val resources = context.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun getStatusBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun hideKeyboard(context: Context, view: View) {
    getInputMethodManager(context).hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * Navigates only while the current destination id equals fragmentId. A repeated call after the
 * first navigation has moved on, or a call with no current destination, does nothing.
 */
fun navigateIfCurrent(fragment: Fragment, fragmentId: Int, direction: NavigationDirections) {
    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    val current = navController.currentDestination
    if (current != null && fragmentId == current.id) {
        navController.navigate(direction)
    }
}

fun parseLatLng(latitude: String?, longitude: String?): LatLng? {
    // Only number parse failures are caught, so a latitude such as "abc" yields null instead of
    // throwing. Null inputs are handed to safeLet unchanged.
    return try {
        safeLet(latitude, longitude) { lat, lng ->
            LatLng(
                lat.toDouble(),
                lng.toDouble()
            )
        }
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * ACTION_CALL dials directly, which needs the CALL_PHONE grant. A missing grant, no handling
 * activity or any other exception is printed and reported as false.
 */
fun dialPhone(context: Context, phoneNumber: String?): Boolean {
    return try {
        val intent = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:$phoneNumber")
        )
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * The context must be an Activity, or the cast throws. The listener is never removed and runs on
 * every global layout pass, so onKeyboardHidden fires on each pass where the keyboard is judged
 * hidden, not once per close.
 */
fun addKeyboardHiddenListener(context: Context, onKeyboardHidden: () -> Unit) {
    val activityWindow = (context as Activity).window
    activityWindow.decorView.viewTreeObserver.addOnGlobalLayoutListener {
        checkKeyboardHidden(
            activityWindow,
            onKeyboardHidden
        )
    }
}

private fun checkKeyboardHidden(window: Window, onKeyboardHidden: () -> Unit) {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    val screenHeight = window.decorView.height

    // rect.bottom is the position above soft keypad or device button.
    // If keypad is shown, the rect.bottom is smaller than that before. This means if rect is about 14% smaller,
    // its a keyboard
    val calculatedKeypadHeight = screenHeight - rect.bottom
    // Example: a view height of 2000 and rect.bottom of 1200 give a gap of 800, which is above
    // 279.8, so the keyboard is open. A rect.bottom of 1900 gives 100, so the callback runs.
    if (calculatedKeypadHeight > screenHeight * DIVISION_PERCENTAGE) {
        // keyboard is opened
    } else {
        onKeyboardHidden()
    }
}

fun showComponentsDialog(
    context: Context,
    components: DialogComponents,
    onConfirm: () -> Unit = {}
) {
    val callback = object : DialogActions {
        override fun onClickPositiveButton() = onConfirm()

        override fun onNegativeClick() = Unit
        override fun onNeutralClick() = Unit
    }
    // Only the positive button has behaviour. Neutral and negative texts in components are not
    // forwarded, so the dialog shows the positive button alone.
    showDialog(
        context = context,
        title = components.title,
        message = components.message,
        positiveText = components.positiveButtonText,
        callback = callback
    )
}

/**
 * Shows the default not-available dialog with an OK button and no action.
 */
@JvmName("showDialogOn")
fun Context.showDialog() = showDialog(this)

/**
 * Every parameter but context has a default: a not-available title and text, an OK button, no
 * negative or neutral button and a no-op callback. The values are packed into DialogComponents for
 * showAlertDialog.
 */
fun showDialog(
    context: Context,
    title: String? = context.getString(R.string.not_available_title),
    message: CharSequence? = context.getString(R.string.not_available_text),
    positiveText: String = context.getString(R.string.OK),
    negativeText: String? = null,
    neutralText: String? = null,
    callback: DialogActions = object : DialogActions {
        override fun onClickPositiveButton() = Unit
        override fun onNegativeClick() = Unit
        override fun onNeutralClick() = Unit
    }
) {
    val dialogComponents = DialogComponents(
        title = title,
        message = message,
        positiveButtonText = positiveText,
        neutralButtonText = neutralText,
        negativeButtonText = negativeText
    )
    showAlertDialog(context, dialogComponents, callback)
}

fun showKeyboard(context: Context, view: View) {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    inputManager.showSoftInput(view, 0)
}

/**
 * Cria um dialog de carregamento, podendo ser dado o nivel de progresso e optando por ter
 * barra de progresso ou um ProgressBar simples.
 * @param barStyleHorizontalOrIndeterminate, se verdadeiro uma ProgressBar horizontal é exibida
 * e gerencia o nível de progresso através de setProgress(), se falso é exibido uma ProgressBar simples.
 */
fun createLoadingDialog(
    context: Context,
    message: String?,
    layoutDialogId: String?,
    barStyleHorizontalOrIndeterminate: Boolean
): AlertDialog {
    // One LayoutParams object is shared by the layout, the progress bar and the text, so each is
    // centred and, in horizontal mode, fills the width.
    val params = LinearLayout.LayoutParams(
        if (barStyleHorizontalOrIndeterminate) LinearLayout.LayoutParams.MATCH_PARENT else LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER

    // Create dialog client
    val dialogClient =
        AlertDialog.Builder(context, R.style.alert_dialog_default).apply {
            // The layoutDialogId argument is used as the dialog title. Because the dialog cannot
            // be cancelled by back or outside taps, the caller must dismiss it.
            setTitle(layoutDialogId)
            setCancelable(false)
            setIcon(0)
        }
    val layout = LinearLayout(context)
    layout.orientation =
        if (barStyleHorizontalOrIndeterminate) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    // Padding values here and below are raw pixels, not dp.
    layout.setPadding(30, 30, 30, 30)
    layout.layoutParams = params
    if (barStyleHorizontalOrIndeterminate) {
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        // The fixed id and max of 100 let a caller find the bar with findViewById and drive it as
        // a percentage through setProgress.
        progressBar.id = R.id.alert_dialog_progress_bar
        progressBar.max = 100
        progressBar.progress = 0
        progressBar.layoutParams = params
        layout.addView(progressBar)
    } else {
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = false
        progressBar.indeterminateDrawable =
            getDrawable(
                context,
                R.drawable.custom_layout_progress
            )
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = params
        layout.addView(progressBar)
    }
    val text = TextView(context)
    // The message TextView also gets a fixed id, so its text can be changed while the dialog is
    // shown.
    text.id = R.id.alert_dialog_text_message
    text.text = message
    text.setTextColor(
        getColor(
            context,
            R.color.content_tertiary
        )
    )
    text.textSize = 18f
    if (barStyleHorizontalOrIndeterminate) text.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    text.layoutParams = params
    layout.addView(text)
    dialogClient.setView(layout)
    val dialog = dialogClient.create()
    // Window attributes exist only after create(). They are copied and set to wrap content so the
    // dialog sizes to its layout instead of the theme width.
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }
    return dialog
}

fun showShortToast(context: Context, s: CharSequence) {
    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
}

fun showShortToast(context: Context, @StringRes stringRes: Int) {
    Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show()
}

fun showLongToast(context: Context, @StringRes stringRes: Int) {
    Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()
}

fun showLongToast(context: Context, s: CharSequence) {
    Toast.makeText(context, s, Toast.LENGTH_LONG).show()
}

/**
 * Null gives an empty string. Otherwise the quantity both picks the plural form and fills the
 * format, so 1 gives the singular text and 3 the plural.
 */
fun getDaysQuantityText(context: Context, quantity: Int?): String {
    return quantity?.let {
        context.resources.getQuantityString(
            R.plurals.tx_days_quantity,
            it,
            quantity
        )
    } ?: ""
}

fun getPeopleQuantityText(context: Context, quantity: Int?): String {
    return quantity?.let {
        context.resources.getQuantityString(
            R.plurals.tx_people_quantity,
            it,
            quantity
        )
    } ?: ""
}

/**
 * Inflates a new badge view on each call and, when visible, adds it to frameLayout with top and
 * right margins. Any failure is logged rather than thrown.
 */
fun updateBadge(
    context: Context,
    isVisible: Boolean,
    frameLayout: FrameLayout,
    badgeResId: Int = R.drawable.badge_danger
) {
    try {
        val notificationBadgeBinding =
            NotificationBadgeBinding.inflate(LayoutInflater.from(context))
        val density = context.resources.displayMetrics.densityDpi
        val badgeDrawable = getDrawable(context, badgeResId)
        notificationBadgeBinding.notificationBadgeImageView.setImageDrawable(badgeDrawable)
        notificationBadgeBinding.notificationBadgeImageView.background = badgeDrawable
        notificationBadgeBinding.root.layoutParams
        val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels: 4 at xhigh density (320 dpi) or below and 16 above, so a 480 dpi
        // screen gets 16.
        if (density <= DisplayMetrics.DENSITY_XHIGH)
            layoutParams.setMargins(0, 4, 4, 0)
        else layoutParams.setMargins(0, 16, 16, 0)
        if (isVisible) {
            frameLayout.addView(notificationBadgeBinding.root, layoutParams)
        } else {
            frameLayout.removeView(notificationBadgeBinding.root)
        }
    } catch (e: Throwable) {
        Logger.tag("Failed to ${context.javaClass}").error(e)
    }
}

fun setCopyOnClickListener(
    context: Context,
    view: View,
    @StringRes labelResId: Int,
    text: String?,
    @StringRes successMessageResId: Int?
) {
    // Each click copies the text under the resolved label and, when successMessageResId is
    // non-null, shows a short toast.
    view.setOnClickListener {
        copyToClipboard(context, labelResId, text, successMessageResId, it)
    }
}

private fun copyToClipboard(
    context: Context,
    @StringRes labelResId: Int,
    text: String?,
    @StringRes successMessageResId: Int?,
    view: View
) {
    val clipboard = getClipboardManager(context)
    val label = context.getString(labelResId)
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    successMessageResId?.let { showShortToast(context, it) }
}

/**
 * From API 30 the width comes from the current window bounds. Older versions use the deprecated
 * default display size, which leaves out system decoration areas.
 */
fun getScreenWidth(activity: Activity) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val display = activity.windowManager
            .defaultDisplay
        val size = Point()
        display.getSize(size)
        size.x
    }

/**
 * A call with a non-null Int color resolves to the earlier, more specific overload, so this one is
 * reached with two arguments or an Int? color. The resource must be a vector drawable, because
 * create returns null otherwise and the !! throws.
 */
fun getTintedDrawable(
    context: Context,
    drawableId: Int,
    colorId: Int? = null
): Drawable {
    val resources = context.resources
    val drawable =
        VectorDrawableCompat.create(resources, drawableId, null)
    val drawableCompat =
        DrawableCompat.wrap(drawable!!)
    colorId?.let {
        DrawableCompat.setTint(
            drawableCompat,
            getColor(context, colorId)
        )
    }
    return drawableCompat
}

fun setExpandableText(
    context: Context,
    text: String?,
    textView: TextView,
    expandButton: TextView,
    maxLines: Int
) {
    // Text is parsed as HTML in legacy mode. The line check is posted because lineCount is only
    // known after the TextView is laid out. Null text hides both views.
    text?.let { txt ->
        textView.text = HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.post {
            updateReadMoreVisibility(textView, maxLines, expandButton, context)
        }
    } ?: run {
        textView.gone()
        expandButton.gone()
    }
}

private fun updateReadMoreVisibility(
    textView: TextView,
    maxLines: Int,
    expandButton: TextView,
    context: Context
) {
    val lineCount = textView.lineCount
    // Example: 7 lines with maxLines 3 clamp the view to 3 lines and show the read more button. At
    // 3 lines or fewer, the button is left as it was.
    if (lineCount > maxLines) {
        textView.maxLines = maxLines
        expandButton.text = context.getString(R.string.read_more_label)
        expandButton.visible()
        expandButton.setOnClickListener {
            toggleExpanded(textView, maxLines, lineCount, expandButton, context, it)
        }
    }
}

private fun toggleExpanded(
    textView: TextView,
    maxLines: Int,
    totalLines: Int,
    expandButton: TextView,
    context: Context,
    view: View
) {
    // The current maxLines decides the state. With maxLines 3 and 7 total lines, a collapsed view
    // targets 7 and shows read less, and an expanded one targets 3 and shows read more. The next
    // click reads textView.maxLines again, so the toggle relies on animateMaxLines leaving it at
    // the target.
    val expanded = textView.maxLines > maxLines
    val targetLines = if (expanded) maxLines else totalLines
    val label =
        if (targetLines > maxLines) context.getString(R.string.read_less_label)
        else context.getString(R.string.read_more_label)
    expandButton.text = label
    AnimationUtils.INSTANCE.animateMaxLines(textView, targetLines)
}

/**
 * The title and the neutral and negative buttons are set only when their values are non-null,
 * while the message and positive button are always set. The dialog is not cancelable, so it closes
 * only through a button, and each button forwards to its matching DialogActions method.
 */
fun showAlertDialog(
    context: Context,
    components: DialogComponents,
    callback: DialogActions
) {
    val dialogBuilder =
        AlertDialog.Builder(context, R.style.alert_dialog_default).apply {
            components.title?.let { setTitle(it) }
            setMessage(components.message)
            setPositiveButton(components.positiveButtonText) { dialog, which ->
                onPositiveClick(
                    callback,
                    dialog,
                    which
                )
            }
            components.neutralButtonText?.let {
                setNeutralButton(it) {
                        dialog, which ->
                    onNeutralClick(callback, dialog, which)
                }
            }
            components.negativeButtonText?.let {
                setNegativeButton(it) {
                        dialog, which ->
                    onNegativeClick(callback, dialog, which)
                }
            }
            setCancelable(false)
        }
    dialogBuilder.create().show()
}

private fun onPositiveClick(callback: DialogActions, dialog: DialogInterface, which: Int) {
    callback.onClickPositiveButton()
}

private fun onNeutralClick(callback: DialogActions, dialog: DialogInterface, which: Int) {
    callback.onNeutralClick()
}

private fun onNegativeClick(callback: DialogActions, dialog: DialogInterface, which: Int) {
    callback.onNegativeClick()
}

/**
 * Shows only a positive button, forwarded to DialogCallback. The message goes in a custom TextView
 * instead of setMessage, so size, colour, padding, font and line spacing can be set; padding is in
 * raw pixels and size in sp.
 */
fun showInfoDialog(
    context: Context,
    components: DialogComponents,
    callback: DialogCallback
) {
    val dialogBuilder =
        AlertDialog.Builder(context, R.style.alert_dialog_default).apply {
            components.title?.let { setTitle(it) }
            setPositiveButton(components.positiveButtonText) {
                    dialog, which ->
                onInfoPositiveClick(callback, dialog, which)
            }
        }
    dialogBuilder.setCancelable(false)
    dialogBuilder.create()
    val textView = TextView(context.applicationContext)
    textView.text = components.message
    textView.setPadding(64, 64, 64, 64)
    textView.textSize = 22f
    textView.setTextColor(getColor(context, R.color.content_primary))
    textView.typeface = TextViewUtils.getRobotoRegular(textView)
    // Adds 0.5 px to each line and multiplies the line height by 1.2.
    textView.setLineSpacing(0.5f, 1.2f)
    dialogBuilder.setView(textView)
    dialogBuilder.show()
}

private fun onInfoPositiveClick(callback: DialogCallback, dialog: DialogInterface, which: Int) {
    callback.onClickPositiveButton()
}

/**
 * Runs the action once the screen holding this context has laid out its views.
 */
fun runWhenAttached(context: Context, action: () -> Unit) {
    // getActivity runs before posting, so a context without an activity throws at once. The action
    // then runs on the main thread through the decor view's queue.
    getActivity(context).window.decorView.post { action() }
}
}

/**
 * Top-level shortcut so any Context can call color(id) without naming UiUtils.
 */
fun Context.color(@ColorRes colorResId: Int): Int = UiUtils.getColor(this, colorResId)
