package animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import com.google.android.material.progressindicator.LinearProgressIndicator as AnimationTarget

/**
 * Holds the animators and the running state of one animation target.
 */
class AnimatorHolder(
    val target: AnimationTarget,

    var animator: ObjectAnimator? = null,
    var isRunning: Boolean = false,

    var valueAnimator: ValueAnimator? = null,

    private var duration: Int,

)
