/*
 * Gives RecyclerView edge effects that move the whole list sideways instead of drawing a glow. A
 * pull shifts recyclerView.translationX by a share of the pull. A fling, or a release while the
 * list is displaced, starts a spring that brings translationX back to 0. Each effect keeps its
 * current spring; a new pull or fling cancels it. draw paints nothing, and isFinished reports
 * whether the spring is still running.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class EdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    /**
     * Every direction's effect moves the same translationX of this recyclerView.
     */
    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect =
            SpringEdgeEffect(direction, recyclerView, recyclerView.context)

    companion object

    class SpringEdgeEffect(private val direction: Int, private val recyclerView: RecyclerView, context: Context) : EdgeEffect(context) {
        /**
         * Null until the first fling, or a release while displaced.
         */
        private var spring: SpringAnimation? = null

        /**
         * Targets translation 0. Low stiffness and medium bounce give a slow return with a visible
         * overshoot.
         */
        private fun createSpring(): SpringAnimation = SpringAnimation(recyclerView, DynamicAnimation.TRANSLATION_X)
                .setSpring(SpringForce().apply {
                    finalPosition = 0f
                    dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                    stiffness = SpringForce.STIFFNESS_LOW
                })

        override fun onPull(deltaDistance: Float) {
            super.onPull(deltaDistance)
            applyPull(deltaDistance)
        }

        override fun onPull(deltaDistance: Float, displacement: Float) {
            super.onPull(deltaDistance, displacement)
            applyPull(deltaDistance)
        }

        private fun applyPull(deltaDistance: Float) {
            val sign = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT) -1 else 1
            // DIRECTION_RIGHT pushes left, and every other direction pushes right. For example, a
            // height of 400 and a delta of 0.1 give 400 × 0.1 × 0.3 = 12px, or −12 at the right
            // edge.
            val translationXDelta = sign * recyclerView.height * deltaDistance * 0.3f
            recyclerView.translationX += translationXDelta
            // Release the existing spring (if it exists) to give way to the new spring.
            spring?.cancel()
        }

        override fun draw(canvas: Canvas?): Boolean {
            // Do nothing. The spring force draws for us.
            return false
        }

        override fun isFinished(): Boolean {
            // True when there is no spring or it has stopped. While it returns false, RecyclerView
            // keeps redrawing.
            spring?.let { return !it.isRunning } ?: return true // Default to true if spring is unexpectedly null.
        }

        override fun onAbsorb(velocity: Int) {
            super.onAbsorb(velocity)
            val sign = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT) -1 else 1
            // For example, a velocity of 1000 at the right edge gives a start velocity of −500.
            val translationVelocity = sign * velocity * 0.5f
            // Release the existing spring (if it exists) to give way to the new spring.
            spring?.cancel()
            spring = createSpring().setStartVelocity(translationVelocity).apply { start() }
        }

        override fun onRelease() {
            super.onRelease()

            // A spring is started only when the list is displaced. It springs from the current
            // translationX.
            if (recyclerView.translationX != 0f) {
                spring = createSpring().apply { start() }
            }
        }
    }
}
