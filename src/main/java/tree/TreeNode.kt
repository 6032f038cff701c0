/*
 * Wraps either a plain value or a Parent in a tree node, and wrapping a Parent builds one value
 * node for each entry of its childList. Only a node built from a Parent exposes children. Equality
 * and hashing use the parent and the value, not the children or the selection.
 */
package tree

import hurb.com.domain.search.model.Parent

class TreeNode {
    var value : Any? = null
        private set
    private var childList = mutableListOf<TreeNode>()
    var wrapped = false
        private set

    val children: MutableList<TreeNode>
        get() {
            // Reading children on a node built from a plain value throws.
            if (!wrapped) {
                throw IllegalStateException("Parent not wrapped")
            }
            return childList
        }

    var parent : Parent<Any>? = null
        set(p) {
            field = p
            // Setting parent rebuilds the children from it, and assigning null throws; wrapped is
            // left unchanged.
            childList = buildChildren(p!!)
        }

    var selected = false

    constructor(parent : Parent<Any>) {
        this.parent = parent
        wrapped = true
        childList = buildChildren(parent)
        selected = false
    }

    constructor(value : Any?) {
        this.value = value
        wrapped = false
        selected = false
    }

    private fun buildChildren(parent: Parent<Any>) : MutableList<TreeNode> {
        val list = mutableListOf<TreeNode>()
        parent.childList.forEach {
            list.add(TreeNode(it))
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TreeNode

        if (parent != other.parent) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parent?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        return result
    }


}
