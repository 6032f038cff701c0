/*
 * Rewinds one node to an empty bar. It sets isRunning before cancelling the progress animator, so
 * the end callback that follows is ignored. A null node is skipped.
 */
package br.com.drarerio.views.stories

import animation.AnimatorHolder
import hurb.com.domain.util.Node

object ResetNodeAction : (Node<AnimatorHolder>?) -> Unit {
    override fun invoke(node: Node<AnimatorHolder>?) = resetNode(node)

    private fun resetNode(node: Node<AnimatorHolder>?) {
        val content = node?.value
        content?.target?.setProgress(0)
        content?.isRunning = true
        content?.animator?.cancel()
    }
}
