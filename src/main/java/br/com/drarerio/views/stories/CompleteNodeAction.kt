/*
 * Marks one progress node as finished. It fills the bar to 100, then sets isRunning so that the
 * end callback of the cancelled animator does not advance the story, then cancels the animator.
 */
package br.com.drarerio.views.stories

import animation.AnimatorHolder
import hurb.com.domain.util.Node

object CompleteNodeAction : (Node<AnimatorHolder>?) -> Unit {
    private const val ONE_HUNDRED_PERCENT = 100

    override fun invoke(node: Node<AnimatorHolder>?) = completeNode(node)

    private fun completeNode(node: Node<AnimatorHolder>?) {
        val content = node?.value
        content?.target?.setProgress(ONE_HUNDRED_PERCENT)
        content?.isRunning = true
        content?.animator?.cancel()
    }
}
