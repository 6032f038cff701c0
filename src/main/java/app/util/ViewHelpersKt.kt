/*
 * View extensions for text colors, duration text, visibility, animations, enlarged touch areas,
 * snackbars, tab listeners and the keyboard. The fade and translate helpers follow one pattern.
 * Each starts a view animation with fillAfter, and its default listener makes the view visible at
 * the start when the target is VISIBLE, otherwise applying the target visibility only at the end.
 * Both touch-area helpers read hit rectangles inside a posted block, after layout. Top-level
 * functions marked with JvmName mirror the extensions for callers that pass the view as an
 * argument.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.components.CompositeTouchDelegate
import br.com.drarerio.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import app.util.UiUtils.getColor
import app.util.UiUtils.getDrawable as getDrawableCompat
import app.util.UiUtils.getDaysQuantityText

/**
 * color is a color resource id, resolved through UiUtils.getColor once for each view.
 */
fun setTextColors(context: Context, vararg views: TextView, color: Int) {
    views.forEach {
        it.setTextColor(getColor(context, color))
    }
}

/** The same, called on the context. */
@JvmName("setTextColorsOfContext")
fun Context.setTextColors(vararg views: TextView, color: Int) = setTextColors(this, *views, color = color)

/**
 * Joins the day counts with ", " and, when there is more than one, wraps the result in
 * tx_duration_quantity. A single value or an empty list goes to getDaysQuantityText with the first
 * value, or null.
 */
fun TextView.setDurationText(untilDuration: List<Int>) {
    var untilText = ""
    untilDuration.forEach { day ->
        untilText += "$day, "
    }
    // Null only for an empty list, which sends control to the else branch.
    val requiredDuration = if (untilDuration.isNotEmpty()) untilDuration else null

    // If the chosen branch yields null, getDaysQuantityText is called again with the first value.
    this.text = when {
        requiredDuration != null -> {
            val formattedString = StringBuilder(untilText.dropLast(2))

            if (requiredDuration.size > 1) {
                // The last ", " comes just before the final value, and its two characters are
                // replaced with " ou "; for example, [3, 5, 7] gives "3, 5 ou 7".
                val andPosition = formattedString.lastIndexOf(", ")
                formattedString.replace(
                    andPosition, andPosition + 2, " ou "
                )
                this.context.resources.getString(
                    R.string.tx_duration_quantity, formattedString.toString()
                )
            } else {
                getDaysQuantityText(
                    this.context, requiredDuration.firstOrNull()
                )
            }
        }
        else -> {
            getDaysQuantityText(this.context, untilDuration.firstOrNull())
        }
    } ?: getDaysQuantityText(this.context, untilDuration.firstOrNull())
}

fun View.setVisibleOrGone(condition: Boolean = true) {
    // The default of true makes a bare call show the view.
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, condition: Boolean = true) = view.setVisibleOrGone(condition)

fun View.fadeAnimate(
    duration: Long,
    visibility: Int,
    animationListener: Animation.AnimationListener? = null
) {
    // Any target other than VISIBLE fades out, from opaque to transparent.
    val animation: AlphaAnimation = (if (visibility == View.VISIBLE) {
        AlphaAnimation(0.0f, 1.0f)
    } else {
        AlphaAnimation(1.0f, 0.0f)
    }).apply {
        this.duration = duration
        // fillAfter keeps the final alpha drawn after the animation ends, so a faded-in view stays
        // opaque.
        this.fillAfter = true
        // A listener passed by the caller replaces the default one entirely, and then the
        // visibility changes below do not happen.
        this.setAnimationListener(animationListener ?: object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Showing is done at the start so the fade-in can be seen, while hiding waits
                // until the end so the fade-out can be seen.
                if (visibility == View.VISIBLE)
                    this@fadeAnimate.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (visibility != View.VISIBLE) {
                    this@fadeAnimate.visibility = visibility
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    this.startAnimation(animation)
}

fun View.translateAnimate(
    duration: Long,
    visibility: Int,
    fromXDelta: Float = 0f,
    toXDelta: Float = 0f,
    fromYDelta: Float = 0f,
    toYDelta: Float = 0f,
    animationListener: Animation.AnimationListener? = null
) {
    // The deltas are pixel offsets from the view's own position, and a zero default leaves that
    // axis unmoved.
    val animation: TranslateAnimation = TranslateAnimation(
        fromXDelta, toXDelta, fromYDelta, toYDelta
    ).apply {
        this.duration = duration
        this.fillAfter = true
        // Same listener rule as fadeAnimate: a caller's listener replaces the default visibility
        // handling.
        this.setAnimationListener(animationListener ?: object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (visibility == View.VISIBLE)
                    this@translateAnimate.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (visibility != View.VISIBLE) {
                    this@translateAnimate.visibility = visibility
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    this.startAnimation(animation)
}

fun View.hideWithAnimation(animatedView: View? = null, shouldGone: Boolean? = null) {
    // Moves translationY back to 0 while fading alpha to 0 over 300 ms.
    this.animate().translationY(0F).alpha(0f).setDuration(300)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Only an explicit true gives GONE, while both null and false give INVISIBLE.
                this@hideWithAnimation.visibility = if (shouldGone == true) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }

                // After hiding, animatedView's translationY is set to minus this view's height
                // over 200 ms; for example, a 120 px view gives -120.
                animatedView
                    ?.animate()
                    ?.translationY(-this@hideWithAnimation.height.toFloat())
                    ?.setDuration(200)
            }
        })
}

/**
 * Installs a single TouchDelegate, replacing any earlier one on this view. The padding is in
 * pixels, so 18 turns a 40×40 hit area into 76×76.
 */
fun View.delegateTouchArea(viewToDelegate: View, delegatePadding: Int = 18) {
    // getHitRect gives coordinates in viewToDelegate's parent, so this view should be that parent.
    // The post lets layout finish first.
    this.post {
        val hitRect = Rect()
        viewToDelegate.getHitRect(hitRect)

        hitRect.top -= delegatePadding
        hitRect.left -= delegatePadding
        hitRect.right += delegatePadding
        hitRect.bottom += delegatePadding

        val touchDelegate = TouchDelegate(hitRect, viewToDelegate)
        this.touchDelegate = touchDelegate
    }
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

// The same two called with the view as the argument.
@JvmName("setGoneOf")
fun setGone(view: View?) = view?.setGone()

@JvmName("setVisibleOf")
fun setVisible(view: View?) = view?.setVisible()


/**
 * The block configures a new TabLayoutConfig before it is registered, so callbacks set inside it
 * are in place for the first selection. Each call adds another listener.
 */
fun TabLayout.configureTabLayout(listener: (TabLayoutConfig.() -> Unit)) {
    val start = TabLayoutConfig()
    listener.invoke(start)
    addOnTabSelectedListener(start)
}

/**
 * Returns the children in index order, and an empty group gives an empty list.
 */
fun ViewGroup.getChildViews() =
    (0 until childCount).map { index -> getChildAt(index) }

/**
 * Returns the first child of the content frame and throws if that child is missing or is not a
 * ViewGroup.
 */
fun Activity.getContentView(): ViewGroup =
    this.findViewById<View>(android.R.id.content).let { contentViewGroup ->
        val linearLayout = (contentViewGroup as ViewGroup)
        linearLayout.getChildAt(0) as ViewGroup
    }

fun showSnackbarCustomized(
    view: View,
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    callback: (Snackbar.() -> Unit) = {}
) {
    // The callback runs on the snackbar before it is shown.
    Snackbar.make(view, message, duration).also(callback).show()
}

fun showSnackbar(
    activity: Activity,
    view: View,
    @StringRes message: Int,
    @DrawableRes containerBackground: Int? = null,
    @DrawableRes iconRes: Int? = null,
    @ColorRes containerColor: Int = R.color.white,
    dismissCallback: (() -> Unit)? = null
) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

    // containerColor takes effect only together with a background: it tints that drawable in
    // DARKEN mode, and on its own it changes nothing.
    containerBackground?.let { background ->
        val snackbarView = snackbar.view
        val drawable = getDrawableCompat(activity, background)
        val color = getColor(activity, containerColor)

        // If the drawable is null, the snackbar view's background is cleared.
        drawable?.colorFilter = (PorterDuffColorFilter(color, PorterDuff.Mode.DARKEN))

        snackbarView.background = drawable
    }

    // Places the icon at the start of the message with 16dp padding, and sets the text to 14sp,
    // centred vertically.
    iconRes?.let { icon ->
        val textView =
            snackbar.view.findViewById<TextView>(hurb.com.domain.R.id.snackbar_text).apply {
                compoundDrawablePadding =
                    this.resources.getDimensionPixelOffset(R.dimen.spacing_16dp)
                this.setCompoundDrawablesWithIntrinsicBounds(
                    icon, 0, 0, 0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER_VERTICAL
            }
    }

    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        // The callback runs for every dismissal event, not only for one kind of dismissal.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            dismissCallback?.invoke()
        }
    }).show()
}

fun View.hideKeyboard() {
    val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard however it was shown, and the view only supplies the window token.
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Collects one TouchDelegate per view into a shared CompositeTouchDelegate and installs it once,
 * after the post. The radius is added on every side, in pixels.
 */
fun View.expandTouchAreas(views: Array<View>, delegateRadius: Int) {
    // Created at once, but filled and attached only when the posted block runs.
    val compositeTouchDelegate = CompositeTouchDelegate(this)
    this.post {
        views.forEach {
            val rec = Rect()
            it.getHitRect(rec)
            // Add a bit more area to receive touch events
            rec.top -= delegateRadius
            rec.left -= delegateRadius
            rec.bottom += delegateRadius
            rec.right += delegateRadius
            compositeTouchDelegate.addDelegate(TouchDelegate(rec, it))
        }
        this.touchDelegate = compositeTouchDelegate
    }
}
