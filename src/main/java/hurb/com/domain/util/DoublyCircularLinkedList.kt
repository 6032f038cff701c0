/*
 * Stores values in insertion order as a ring in which the tail's next is the head and the head's
 * prev is the tail. add appends at the tail and restores both links, and size bounds index
 * lookups. Lookups walk forward from the head.
 */
package hurb.com.domain.util

/**
 * A doubly circular linked list
 *
 * @param T value type
 */
class DoublyCircularLinkedList<T> {
    private var head: Node<T>? = null
    private var tail: Node<T>? = null
    private var size = 0

    fun add(value: T) {
        val node = Node(value)

        // A single node links to itself in both directions.
        if (size == 0) {
            head = node
            tail = node

            node.prev = node
            tail?.next = head
        } else {
            tail?.next = node

            node.prev = tail

            tail = node
            node.next = head

            // Keeps the ring closed backward after each append.
            head?.prev = tail
        }

        size++
    }

    /**
     * Walks forward from head index times, so cost grows with the index; out-of-range indexes
     * return null.
     */
    fun getItemByIndex(index: Int): Node<T>? {
        if (index < 0 || index >= size) {
            return null
        }

        var item = head
        for (i in 0 until index) {
            item = item?.next
        }

        return item
    }

    fun getItemValueByIndex(index: Int): T? {
        if (index < 0 || index >= size) {
            return null
        }

        var item = head
        for (i in 0 until index) {
            item = item?.next
        }

        return item?.value
    }

    fun iterateToHead(index: Int, listener: (Node<T>?) -> Unit) {
        if (size == 0) {
            return
        }

        var currentNode = getItemByIndex(index)
        // Starts one step before the indexed node and stops after reaching head, so with three
        // items and index 2 the listener gets node 1, then node 0; index 0 or an invalid index
        // calls nothing.
        while (currentNode != null && currentNode != head) {
            currentNode = currentNode.prev

            listener.invoke(currentNode)
        }
    }

    fun iterateToTail(index: Int, listener: (Node<T>?) -> Unit) {
        if (size == 0) {
            return
        }

        var currentNode = getItemByIndex(index)
        // Mirror of iterateToHead: with three items and index 0 the listener gets node 1 then node
        // 2, the tail.
        while (currentNode != null && currentNode != tail) {
            currentNode = currentNode.next

            listener.invoke(currentNode)
        }
    }
}
