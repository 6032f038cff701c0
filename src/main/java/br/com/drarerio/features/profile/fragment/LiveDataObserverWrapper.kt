/*
 * Adapts a lambda into a LiveData Observer that passes each value to it, with equality and hash
 * taken from the wrapped lambda.
 */
package br.com.drarerio.features.profile.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wrapper class for observing liveData
internal class LiveDataObserverWrapper<T>(private val listener: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = listener

    /**
     * Matches only another Observer that is also a FunctionAdapter and wraps an equal lambda, so
     * two wrappers of one lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        listener(value)
    }
}
