/*
 * Sealed contract: per Deferred key, whether to visit, and what visiting returns.
 */
package invalidation

sealed class NodeVisitor {
    abstract fun shouldVisit(key: Deferred): Boolean
    abstract fun visit(key: Deferred): Any?
}
