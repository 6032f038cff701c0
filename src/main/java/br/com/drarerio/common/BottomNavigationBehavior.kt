/*
 * CoordinatorLayout behavior that slides its child below the parent's bottom edge when vertical
 * scrolling moves forward and slides it back when scrolling reverses. It remembers the last
 * direction, so a slide starts only when the direction changes. It also ignores scroll events
 * while a slide is running.
 */
package br.com.drarerio.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Refreshed on every layout. viewHeight minus the child's top is the distance to the parent's
     * bottom: a parent of 1920 with the child's top at 1776 gives a translation of 144.
     */
    private var viewHeight: Int = 0
    private var isAnimating: Boolean = false
    /**
     * 0 before the first scroll, 1 after a forward (positive dy) scroll, and -1 after a backward
     * scroll.
     */
    private var scrollDirection: Int = 0

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int,
    ): Boolean {
        viewHeight = parent.height
        // Keeps the parent's default placement; returning true tells the parent the behavior
        // handled layout.
        parent.onLayoutChild(child, layoutDirection)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
    ): Boolean {
        // Only vertical nested scrolls are accepted, and only accepted scrolls reach
        // onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        // The direction isn't recorded while animating, so a reversal mid-slide is acted on only
        // by the first event after the slide ends.
        if (!isAnimating && dyConsumed != 0) {
            val newDirection = if (dyConsumed > 0) 1 else -1
            // Repeated events in the same direction leave the already hidden or shown child alone.
            if (scrollDirection == newDirection) return
            scrollDirection = newDirection
            if (newDirection > 0) {
                slideOut(child)
            } else {
                slideIn(child)
            }
        }
    }

    private fun slideIn(view: View) {
        // Starts from the hidden offset and ends at the laid-out position.
        val animator = ObjectAnimator.ofFloat(view, "translationY", viewHeight - view.top.toFloat(), 0f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The listener's flags are what onNestedScroll checks before starting another
                // slide.
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = true
            }
        })
        animator.start()
    }

    private fun slideOut(view: View) {
        // The reverse of slideIn: it moves the child from its laid-out position down to the
        // parent's bottom edge.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, viewHeight - view.top.toFloat())
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = true
            }
        })
        animator.start()
    }
}
