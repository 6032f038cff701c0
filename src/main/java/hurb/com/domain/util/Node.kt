package hurb.com.domain.util

/**
 * One element of DoublyCircularLinkedList with links to its neighbours.
 */
class Node<T>(val value: T) {
    var prev: Node<T>? = null
    var next: Node<T>? = null
}
