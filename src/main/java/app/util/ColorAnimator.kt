/*
 * Acts as a property delegate that builds a ValueAnimator moving in ARGB space between two color
 * resources, which are resolved through the context, and passes each intermediate color to
 * onUpdate. getValue creates a new animator on each call, so every read of the delegated property
 * returns a fresh, unstarted animator with its own listener.
 */
package app.util

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import kotlin.reflect.KProperty

class ColorAnimator(
    private val startColor: Int,
    private val endColor: Int,
    private val context: Context,
    private val durationMs: Long = 300L,
    private val onUpdate: (Int) -> Unit
) {
    /**
     * Each read returns a new instance, so a caller that needs to cancel or restart the animator
     * must keep the returned object.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueAnimator {
        return ValueAnimator.ofArgb(
            ContextCompat.getColor(context, startColor),
            ContextCompat.getColor(context, endColor)
        ).apply {
            duration = durationMs
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                onUpdate(animator.animatedValue as Int)
            }
        }
    }
}
