package persistent

import immutable.ImmutableSet
import sentinel.EndMarker
import sets.SetBase
import trie.HashTrieMap

// Insertion-ordered set: each element maps to a node linking it to its neighbours.
internal class PersistentSet(
    private val first: Any?,
    private val last: Any?,
    private val nodes: HashTrieMap<Any?, PersistentSetNode>,
) : SetBase(), ImmutableSet {

    /**
     * A present element returns this set unchanged, so re-adding never moves it to the end.
     */
    override fun add(element: Any): ImmutableSet {
        if (nodes.containsKey(element)) return this
        if (isEmpty()) {
            val newNodes =
                nodes.put(element, PersistentSetNode())
            return PersistentSet(element, element, newNodes)
        }
        val oldLast = last
        // A non-empty set always has a node for its last element, so this lookup cannot miss.
        val oldLastNode = nodes[oldLast]!!
        // The old tail gains a forward link to the new element, whose node points back to the old
        // tail.
        val newNodes = nodes.put(oldLast, oldLastNode.withNext(element))
            .put(element, PersistentSetNode(oldLast))
        return PersistentSet(first, element, newNodes)
    }

    override val size: Int get() = nodes.size

    override fun contains(element: Any): Boolean = nodes.containsKey(element)

    override fun iterator(): MutableIterator<Any?> = PersistentSetIterator(first, nodes)

    /**
     * Removes a specified value from this set.
     *
     * @param element the value to remove.
     * @return a new set with the specified value removed if it is present in this set.
     */
    override fun remove(element: Any): ImmutableSet {
        val node = nodes[element] ?: return this
        var newNodes: HashTrieMap<Any?, PersistentSetNode> = nodes.remove(element)
        // Each neighbour is relinked to the other, skipping the removed element.
        if (node.hasPrevious()) {
            val prev =
                newNodes[node.previous()]!!
            newNodes = newNodes.put(node.previous(), prev.withNext(node.next()))
        }
        if (node.hasNext()) {
            val prev =
                newNodes[node.next()]!!
            newNodes = newNodes.put(node.next(), prev.withPrevious(node.previous()))
        }
        // Removing the head promotes its successor to first; removing the tail promotes its
        // predecessor to last.
        val newFirst = if (!node.hasPrevious()) node.next() else first
        val newLast = if (!node.hasNext()) node.previous() else last
        return PersistentSet(newFirst, newLast, newNodes)
    }

    companion object {
        private val EMPTY =
            PersistentSet(EndMarker, EndMarker, HashTrieMap.empty())

        fun emptySet(): ImmutableSet {
            return EMPTY
        }
    }
}
