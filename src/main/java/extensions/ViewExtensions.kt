package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** Shrinks the view a little and lets it spring back, after the given delay in milliseconds. */
fun View.animateBounce(duration: Long, delay: Int) {
    scaleX = 0.8f
    scaleY = 0.8f
    animate().scaleX(1f).scaleY(1f)
        .setStartDelay(delay.toLong())
        .setDuration(duration)
        .setInterpolator(OvershootInterpolator())
        .start()
}
