/*
 * Gives a wrapped function value-based equality, so wrappers of the same function compare equal
 * and hash alike.
 */
package identity

import appbar.MenuFilter
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps functions so there is a known implementation of equals/hashCode.
 */
internal class KeyWrapper(private val key: Function0<*>) : MenuFilter.Selector, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = key

    override fun equals(other: Any?): Boolean {
        // Equal to any selector that is also a function adapter with an equal delegate, not only
        // to other KeyWrapper instances.
        return other is MenuFilter.Selector && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
