/*
 * Groups TextView helpers: a fade that swaps text while hidden, Roboto font lookups, URL spans
 * turned into click callbacks, remote or tinted vector compound drawables, and price labels driven
 * by RemoteConfigValues. Every drawable sent to a Placement passes through
 * setDrawableForPlacement, so loadImageInto's placeholder, error image and result replace one
 * another on the same edge. The functions taking the view as first argument delegate to the
 * extension forms.
 */
package app.util

import app.util.setGone as gone
import app.util.setVisible as visible
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.helpers.RemoteConfigValues
import br.com.drarerio.R
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import java.util.Locale
import app.util.AppStringUtils.capitalize

object TextViewUtils {

private fun TextView.setDrawableForPlacement(
    placement: Placement,
    drawable: Drawable?,
) {
    // Whichever edge is chosen, the other three slots are set to null, so placing a Top drawable
    // removes an existing left one.
    when (placement) {
        Placement.Left -> {
            setCompoundDrawablesInner(drawable, null, null, null)
        }

        Placement.Top -> {
            setCompoundDrawablesInner(null, drawable, null, null)
        }
    }
}

fun TextView.setTextWithFade(text: String) {
    // Alpha runs 1 to 0 for 200 ms, then reversed back to 1 for another 200 ms; the text changes
    // at the repeat, when the view is fully transparent.
    AlphaAnimation(1f, 0f)
        .apply {
            duration = 200
            repeatCount = 1 // It takes to States animation, first HIDE the field and show back after
            repeatMode = Animation.REVERSE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationRepeat(p0: Animation?) {
                    this@setTextWithFade.text = text
                }

                override fun onAnimationEnd(p0: Animation?) {}
            })
        }
        .also { startAnimation(it) }
}

fun getRobotoBold(textView: TextView): Typeface? =
    ResourcesCompat.getFont(textView.context, R.font.roboto_bold)

fun getRobotoMedium(textView: TextView): Typeface? =
    ResourcesCompat.getFont(textView.context, R.font.roboto_medium)

@JvmName("robotoBoldOf")
fun TextView.getRobotoBold(): Typeface? = getRobotoBold(this)

@JvmName("robotoMediumOf")
fun TextView.getRobotoMedium(): Typeface? = getRobotoMedium(this)

fun getRobotoRegular(textView: TextView): Typeface? =
    ResourcesCompat.getFont(textView.context, R.font.roboto_regular)

fun TextView.linkifyUrls(
    isUnderlineText: Boolean,
    onUrlClick: ((String) -> Unit)?,
) {
    val spannableString = SpannableStringBuilder.valueOf(text)
    spannableString
        .getSpans(0, spannableString.length, URLSpan::class.java)
        .onEach { urlSpan ->
            spannableString.apply {
                // Each URLSpan is replaced by a ClickableSpan over the same range that hands the
                // URL to onUrlClick; a null callback makes the link do nothing.
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            onUrlClick?.invoke(urlSpan.url)
                        }

                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            textPaint.isUnderlineText = isUnderlineText
                        }
                    },
                    getSpanStart(urlSpan),
                    getSpanEnd(urlSpan),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                // Removal comes after setSpan because getSpanStart and getSpanEnd return -1 for a
                // span no longer attached.
                removeSpan(urlSpan)
            }
        }

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

private fun TextView.setCompoundDrawablesInner(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?,
) {
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

fun loadImageInto(
    imageKey: CharSequence,
    context: Context,
    view: TextView,
    placement: Placement,
    placeholder: Int,
    drawableWidth: Int,
    drawableHeight: Int,
    screenWidth: Int,
) {
    // The same placeholder resource shows while loading and on failure, and the image is requested
    // at drawableWidth by drawableHeight.
    val request = ImageRequest.Builder(context)
        .data(imageKey)
        .placeholder(placeholder)
        .error(placeholder)
        .size(drawableWidth, drawableHeight)
        .apply {
            target(
                object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        view.setDrawableForPlacement(placement, placeholder)
                    }

                    override fun onError(error: Drawable?) {
                        view.setDrawableForPlacement(placement, error)
                    }

                    override fun onSuccess(result: Drawable) {
                        view.setDrawableForPlacement(placement, result)
                    }
                },
            )

            // Only narrow screens, width 320 or less, ask for Scale.FIT; a width of 360 keeps
            // Coil's default scale.
            if (screenWidth <= 320) {
                scale(Scale.FIT)
            }
        }
        .build()

    Coil.imageLoader(context).enqueue(request)
}

fun TextView.setDrawablesSafely(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    // A failure is logged through Timber and not rethrown, so the caller carries on.
    try {
        setCompoundDrawablesWithIntrinsicBounds(
            start,
            top,
            end,
            bottom,
        )
    } catch (error: Throwable) {
        timber.log.Timber
            .tag("Failed to ${javaClass}")
            .e(error)
    }
}

fun TextView.setTextFromSession() {
    val inCash = RemoteConfigValues.inCashText
    // A non-blank value calls visible() and sets the text lowercased for the default locale, so
    // "CASH" becomes "cash"; a blank value calls gone().
    if (inCash.isBlank().not()) {
        visible()
        text = inCash.lowercase(Locale.getDefault())
    } else {
        gone()
    }
}

fun TextView.setFormattedText(
    hasOffer: Boolean?,
    isFormattedLabel: Boolean,
    category: String?,
) {
    // When installments are blocked for the category, label joins the taxes text and the
    // capitalized installments text with " | "; otherwise it is the taxes text alone.
    val label = if (RemoteConfigValues.isInstallmentsBlocked(category)) {
        "${RemoteConfigValues.taxesOfferText} | ${RemoteConfigValues.installmentsProduct.capitalize()}"
    } else {
        RemoteConfigValues.taxesOfferText
    }
    // With both texts blank the function returns before visible() or gone() runs, so the view
    // keeps whatever state it had.
    if (RemoteConfigValues.taxesOfferText.isBlank() &&
        RemoteConfigValues.installmentsProduct.isBlank()
    ) {
        return
    }

    visible()

    // Only an explicit false counts here and at the later hasOffer check; null skips both, leaving
    // just the installments branch able to set text.
    if (isFormattedLabel && hasOffer == false) {
        if (RemoteConfigValues.taxesOfferText.isBlank().not() &&
            RemoteConfigValues.installmentsProduct.isBlank().not()
        ) {
            // Example: both texts set, blocked category, formatted label and no offer gives the
            // joined label; an unblocked category gives the taxes text alone.
            text = label
        } else if (RemoteConfigValues.taxesOfferText.isBlank().not()) {
            text = RemoteConfigValues.taxesOfferText
        } else {
            text = RemoteConfigValues.installmentsProduct
        }
    } else if (isFormattedLabel &&
        RemoteConfigValues.installmentsProduct.isBlank().not() &&
        RemoteConfigValues.isInstallmentsBlocked(category)
    ) {
        text = RemoteConfigValues.installmentsProduct
    } else if (hasOffer == false && RemoteConfigValues.taxesOfferText.isBlank().not()) {
        text = RemoteConfigValues.taxesOfferText
    } else {
        gone()
    }
}

fun TextView.getTintedDrawable(
    @DrawableRes id: Int,
    @ColorRes color: Int? = null,
): Drawable {
    val drawableCompat = VectorDrawableCompat.create(context.resources, id, null)
    // id must name a vector that VectorDrawableCompat can inflate, since a null result makes !!
    // throw; a null color leaves the wrapped drawable untinted.
    return DrawableCompat.wrap(drawableCompat!!).apply {
        color?.let {
            DrawableCompat.setTint(this, UiUtils.getColor(context, it))
        }
    }
}

fun TextView.setTintedDrawableAt(
    @DrawableRes id: Int,
    @ColorRes color: Int? = null,
    placement: Placement,
) {
    // Same build as getTintedDrawable, but any failure is logged instead of thrown.
    try {
        val vectorCompat = VectorDrawableCompat.create(context.resources, id, null)
        val drawable = DrawableCompat.wrap(vectorCompat!!).apply {
            color?.let {
                DrawableCompat.setTint(this, UiUtils.getColor(context, it))
            }
        }
        setDrawableForPlacement(placement, drawable)
    } catch (error: Throwable) {
        timber.log.Timber
            .tag("Failed to ${javaClass}")
            .e(error)
    }
}

// The same helpers called with the text view as the first argument.
@JvmName("setTextFromSessionOf")
fun setTextFromSession(textView: TextView) = textView.setTextFromSession()

@JvmName("setFormattedTextOf")
fun setFormattedText(textView: TextView, hasOffer: Boolean?, isFormattedLabel: Boolean, category: String?) =
    textView.setFormattedText(hasOffer, isFormattedLabel, category)

@JvmName("setTintedDrawableAtOf")
fun setTintedDrawableAt(textView: TextView, @DrawableRes id: Int, @ColorRes color: Int? = null, placement: Placement) =
    textView.setTintedDrawableAt(id, color, placement)
}
