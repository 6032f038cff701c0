/*
 * Batches invalidations of nodes and targets and flushes them once, after the owner's pending
 * changes. Each invalidation records a node and the Deferred key it concerns in paired vectors,
 * then asks the owner to run flush, at most once until that flush starts. flush walks every
 * recorded, still-attached node, collects the key consumers below it that read the key, and
 * refreshes each collected consumer once.
 */
package invalidation

import layout.CompatNode
import layout.NodeKind
import layout.NodeTraversal
import layout.TargetNode
import layout.WebViewProxy
import modifier.NodeTree
import vectors.ArrayVector

internal class DirtyTracker(private val owner: WebViewProxy) {
    /**
     * Node and wrapper vectors are paired by index, so both of a pair must always be added and
     * cleared together.
     */
    private val dirtyNodes = ArrayVector<CompatNode>(arrayOfNulls(16), 0)
    private val dirtyWrappers = ArrayVector<Deferred>(arrayOfNulls(16), 0)
    private var scheduled = false
    private val dirtyTargets = ArrayVector<TargetNode>(arrayOfNulls(16), 0)
    private val dirtyTargetWrappers = ArrayVector<Deferred>(arrayOfNulls(16), 0)

    fun invalidateNode(node: CompatNode, wrapper: Deferred) {
        dirtyNodes.add(node)
        dirtyWrappers.add(wrapper)
        scheduleFlush()
    }

    /**
     * Records exactly the same pair as invalidateNode.
     */
    fun invalidateNodeLayout(node: CompatNode, wrapper: Deferred) {
        dirtyNodes.add(node)
        dirtyWrappers.add(wrapper)
        scheduleFlush()
    }

    fun invalidateTarget(node: CompatNode, wrapper: Deferred) {
        // Stores the node's target rather than the node; flush later starts from the head of that
        // target's nodes.
        dirtyTargets.add(NodeTraversal.requireTarget(node))
        dirtyTargetWrappers.add(wrapper)
        scheduleFlush()
    }

    fun scheduleFlush() {
        // The flag makes repeated invalidations before a flush share one scheduled callback.
        if (!scheduled) {
            scheduled = true
            owner.scheduleAfterChanges(::flush)
        }
    }

    fun flush() {
        // The flag is reset first, so invalidations raised while flushing schedule a fresh flush.
        scheduled = false

        // Using a set means a consumer reached through several keys or starting nodes is refreshed
        // only once.
        val affected = HashSet<CompatNode>()
        dirtyTargets.forEachIndexed { index, target ->
            val wrapper = dirtyTargetWrappers[index]
            // Targets whose head node is detached are dropped without a walk.
            if (target.nodes().head().isAttached()) {
                collectInvalidated(
                    node = target.nodes().head(),
                    wrapper = wrapper,
                    result = affected
                )
            }
        }
        dirtyTargets.clear()
        dirtyTargetWrappers.clear()

        dirtyNodes.forEachIndexed { index, node ->
            val wrapper = dirtyWrappers[index]
            if (node.isAttached()) {
                collectInvalidated(
                    node = node,
                    wrapper = wrapper,
                    result = affected
                )
            }
        }
        dirtyNodes.clear()
        dirtyWrappers.clear()

        // Refreshes run after both lists are cleared, so any invalidation a refresh causes lands
        // in the empty vectors for the next flush.
        for (item in affected) {
            item.refreshConsumer()
        }
    }

    // Walks the nodes below [node] and collects consumers that read [wrapper];
    // a subtree whose node provides [wrapper] itself is not descended into.
    private fun collectInvalidated(node: NodeTree.Node, wrapper: Deferred, result: MutableSet<CompatNode>) {
        // Only nodes carrying the kind bits from this mask are inspected as possible consumers or
        // providers.
        val mask = NodeKind.maskOf(32)
        // The walk requires an attached start node; a detached one fails this check with an
        // IllegalStateException.
        check(node.baseNode().isAttached())
        val stack = ArrayVector<NodeTree.Node>(arrayOfNulls(16), 0)
        (node.baseNode().child()?.let { stack.add(it) } ?: NodeTraversal.addChildren(stack, node.baseNode()))

        loop@ while (stack.isNotEmpty()) {
            val current = stack.removeAt(stack.size - 1)
            // When no node in current's chain has the mask bits, the chain is skipped and the walk
            // goes straight to current's children.
            if ((current.childKindMask() and mask) == 0) {
                NodeTraversal.addChildren(stack, current)
                continue@loop
            }

            var node: NodeTree.Node? = current
            while (node != null) {
                if ((node.kindMask() and mask) != 0) {
                    val allowStart = when (node) {
                        is LocalNode -> {
                            if (node is CompatNode) {
                                if (node.element() is KeyConsumer && node.readKeys().contains(wrapper)) {
                                    result += node
                                }
                            }

                            // A provider whose visitor reports shouldVisit for this key makes
                            // allowStart false, so continue@loop drops the rest of the chain and
                            // never pushes current's children.
                            !node.provided().shouldVisit(wrapper)
                        }
                        else -> true
                    }

                    if (!allowStart) {
                        continue@loop
                    }
                }

                node = node.child()
            }

            NodeTraversal.addChildren(stack, current)
        }
    }
}
